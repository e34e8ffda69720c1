/*
 * Row adapter over strings for the specification-type layout; convert binds nothing, so rows show
 * the inflated layout unchanged and the row count equals the list size.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecificationAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_specification_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
