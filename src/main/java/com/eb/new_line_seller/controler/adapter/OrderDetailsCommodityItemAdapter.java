/*
 * Lists the commodity rows of an order detail screen from a list of strings. convert never shows
 * the string itself; it only registers the right-hand commodity view as a child click target,
 * which BaseQuickAdapter reports to its child click listener.
 */
package com.eb.new_line_seller.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

/**
 * 描述：订单详情商品列表
 */

public class OrderDetailsCommodityItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailsCommodityItemAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_order_details_commodity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.text_commodity_right);
    }
}
