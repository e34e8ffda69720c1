/*
 * Binds transaction income records into list rows, showing the income text, the formatted time
 * followed by the account flag, and the balance.
 */
package com.eb.new_line_seller.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.TransactionRecordsBean;
import com.eb.new_line_seller.util.DateUtils;

import java.util.List;

public class ChangeAdapter extends BaseQuickAdapter<TransactionRecordsBean.DataBean.IncomesBean, BaseViewHolder> {

    public ChangeAdapter(@Nullable List<TransactionRecordsBean.DataBean.IncomesBean> data) {
        super(R.layout.adapter_change, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordsBean.DataBean.IncomesBean item) {
        // The balance is joined to an empty string, so it is shown as text and is not read as a
        // string resource id.
        helper.setText(R.id.text_type, item.getIncome())
                .setText(R.id.text_time, DateUtils.DateFormat_ymdhms(item.getDateTime())+"     "+item.getIsaccount())
                .setText(R.id.text_price, item.getBalance() + "");
    }
}
