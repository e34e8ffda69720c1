/*
 * Lists product categories, one row per GetGoodTypeBean.DataBean, and shows only the type name.
 * BaseQuickAdapter inflates the shared adapter_good_type row and calls convert for each item.
 */
package com.eb.new_line_seller.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;

import java.util.List;

/**
 * 描述：商品分类
 */

public class GoodTypeAdapter extends BaseQuickAdapter<GetGoodTypeBean.DataBean, BaseViewHolder> {

    public GoodTypeAdapter(@Nullable List<GetGoodTypeBean.DataBean> data) {
        super(R.layout.adapter_good_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodTypeBean.DataBean item) {
        // The name is the only data shown; the bean's other fields are not used here.
        helper.setText(R.id.text_good, item.getTypeName());
    }
}
