/*
 * Inflates one adapter_set_coupon row per string in the list but binds nothing, so every row shows
 * the layout's own content and the strings only set how many rows appear.
 */
package com.eb.new_line_seller.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

public class SetCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SetCouponAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_set_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
