/*
 * Binds each goods line of an order detail to a row of the wait-shipments details layout, keeping
 * only a Context for Picasso. For every row it joins the fixed base path with the item's image
 * name to load the picture, then fills in the name, parameter, quantity and price.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderWaitShipmentsDetailsItemAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.GoodListBean, BaseViewHolder> {

    private Context context;

    public OrderWaitShipmentsDetailsItemAdapter(Context context, @Nullable List<OrderDetailBean.DataBean.GoodListBean> data) {
        super(R.layout.adapter_order_wait_shipments_details_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodListBean item) {
        String goodsImages = "http://shop.example/server/images/";
        item.getGoodsId();
        int goodsNumber = item.getNumber();
        String goodsParameter = item.getGoodsParameter();
        double goodsPrice = item.getPrice();
        String goodsTitle = item.getGoodsName();
        String images = item.getGoodsimages();
        ImageView image_commodity = helper.getView(R.id.image_commodity);
        // Asynchronous load into a possibly recycled ImageView; Picasso replaces that view's
        // earlier request and falls back to img_jiazai on failure.
        Picasso.with(context).load(goodsImages + images).error(R.mipmap.img_jiazai).into(image_commodity);
        // The "" prefix makes strings of the numbers, e.g. 4 gives "4" and 7.5 gives "7.5", so the
        // int does not go to the string-resource overload of setText.
        helper.setText(R.id.text_commodity_name,""+goodsTitle)
                .setText(R.id.text_commodity_describe,goodsParameter)
                .setText(R.id.text_commodity_number,""+goodsNumber)
                .setText(R.id.text_commodity_price,""+goodsPrice);
    }
}
