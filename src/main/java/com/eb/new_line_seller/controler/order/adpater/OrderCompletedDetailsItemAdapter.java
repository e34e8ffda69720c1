/*
 * Binds each goods line of an order detail into a row of the completed-order layout. The image
 * comes from a fixed base URL plus the item's image name, and the name, parameter text, quantity
 * and price are set as text. Whether the evaluate label shows depends on the public orderState
 * field. convert reads that field on every bind, so it must be set before rows are bound.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderCompletedDetailsItemAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.GoodListBean, BaseViewHolder> {

    private Context context;
    /**
     * Read on every bind, so changing it affects only rows bound afterwards; the owner has to
     * refresh the adapter for rows already on screen to follow.
     */
    public String orderState;

    public OrderCompletedDetailsItemAdapter(Context context, @Nullable List<OrderDetailBean.DataBean.GoodListBean> data) {
        super(R.layout.adapter_order_completed_details_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodListBean item) {
        // With the constant first, a null orderState just hides the label. Both branches set
        // visibility because rows are recycled, and a reused row could otherwise keep a visible
        // label.
        if ("4".equals(orderState)){
            helper.getView(R.id.text_evaluate).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.text_evaluate).setVisibility(View.GONE);
        }
        String goodsImages = "http://shop.example/server/images/";
        item.getGoodsId();
        int goodsNumber = item.getNumber();
        String goodsParameter = item.getGoodsParameter();
        double goodsPrice = item.getPrice();
        String goodsTitle = item.getGoodsName();
        String images = item.getGoodsimages();
        ImageView image_commodity = helper.getView(R.id.image_commodity);
        // Picasso loads asynchronously into the recycled ImageView and shows img_jiazai if the
        // request fails.
        Picasso.with(context).load(goodsImages + images).error(R.mipmap.img_jiazai).into(image_commodity);
        // The "" prefix turns the numbers into text, e.g. 2 gives "2" and 12.5 gives "12.5";
        // passing the int alone would pick BaseViewHolder's string-resource overload.
        helper.setText(R.id.text_commodity_name,""+goodsTitle)
                .setText(R.id.text_commodity_describe,goodsParameter)
                .setText(R.id.text_commodity_number,""+goodsNumber)
                .setText(R.id.text_commodity_price,""+goodsPrice);
    }
}
