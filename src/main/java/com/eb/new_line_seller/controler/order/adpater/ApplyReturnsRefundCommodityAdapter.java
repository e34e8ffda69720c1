/*
 * Supplies string-item rows for the goods list of a return or refund application, each inflated
 * from the shared after-sales item layout. convert reads nothing from the string, so every row
 * shows that layout as inflated.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

/**
 * 申请退货/退款 商品列表 adapter
 *
 */

public class ApplyReturnsRefundCommodityAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context context;

    public ApplyReturnsRefundCommodityAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_after_sales_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
