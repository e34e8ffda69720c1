/*
 * Shows refund pictures, one per item. Each string item is an image file name that is joined to a
 * fixed server path and loaded with Picasso.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * 售后退款图片 adapter
 *
 */

public class AfterSalesRefundImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context context;
    public AfterSalesRefundImageAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_after_sales_refund_image, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image_picture=helper.getView(R.id.img_picture);
        // resize(300,300) makes Picasso decode each picture to 300 by 300 pixels before setting
        // it, which keeps the bitmap per row small. The error mipmap replaces any picture that
        // fails to load.
        RequestCreator requestCreator = Picasso.with(context).load("http://images.example/server/images/"+item).resize(300,300);
        requestCreator.error(R.mipmap.img_jiazai).into(image_picture);
    }
}
