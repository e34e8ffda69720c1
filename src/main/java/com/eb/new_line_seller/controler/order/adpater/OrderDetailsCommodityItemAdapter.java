/*
 * Row adapter over strings whose convert ignores the item and only registers the right-hand
 * commodity text as a child click target, so taps reach whatever OnItemChildClickListener the
 * owner sets.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

public class OrderDetailsCommodityItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderDetailsCommodityItemAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_order_details_commodity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.text_commodity_right);
    }
}
