/*
 * Supplies string-item rows for the comment list on a product's detail page, each inflated from
 * the comment layout. convert binds nothing from the item, so each row shows the layout as
 * inflated.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

/**
 * 商品详情 评论 adapter
 *
 */

public class CommodityDetailsCommentAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public CommodityDetailsCommentAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_commodity_details_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
