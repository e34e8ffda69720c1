/*
 * Shows each goods type as one line, setting text_good in the adapter_good_type row to the item's
 * type name; the constructor's list is marked nullable.
 */
package com.eb.new_line_seller.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;

import java.util.List;

public class ServerSpecAdapter extends BaseQuickAdapter<GetGoodTypeBean.DataBean, BaseViewHolder> {
    public ServerSpecAdapter(@Nullable List<GetGoodTypeBean.DataBean> data) {
        super(R.layout.adapter_good_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodTypeBean.DataBean item) {
        helper.setText(R.id.text_good, item.getTypeName());
    }
}
