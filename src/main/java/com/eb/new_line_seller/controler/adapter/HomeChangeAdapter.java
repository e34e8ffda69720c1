/*
 * Lists income records for the home screen. Each IncomesBean row shows its income text, its time
 * followed by its account status, and its balance, and BaseQuickAdapter calls convert once per
 * row.
 */
package com.eb.new_line_seller.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.BusinessinComeBean;
import com.eb.new_line_seller.util.DateUtils;

import java.util.List;

/**
 * 描述：首页销售额
 */

public class HomeChangeAdapter extends BaseQuickAdapter<BusinessinComeBean.DataBean.IncomesBean, BaseViewHolder> {
    public HomeChangeAdapter(@Nullable List<BusinessinComeBean.DataBean.IncomesBean> data) {
        super(R.layout.adapter_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessinComeBean.DataBean.IncomesBean item) {
        // The formatted time and the account status share one view, separated by five spaces. The
        // balance is joined onto an empty string so that its value is shown as text.
        helper.setText(R.id.text_type, item.getIncome())
                .setText(R.id.text_time, DateUtils.DateFormat_ymdhms(item.getDateTime()) + "     " + item.getIsaccount())
                .setText(R.id.text_price, "" + item.getBalance());
    }
}
