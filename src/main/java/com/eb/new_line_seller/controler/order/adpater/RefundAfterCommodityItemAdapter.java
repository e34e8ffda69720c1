/*
 * Row adapter over strings for the refund-after commodity layout; convert binds nothing, so each
 * row shows the layout as inflated and the item string is never read.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

public class RefundAfterCommodityItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RefundAfterCommodityItemAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_refund_after_commodity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
