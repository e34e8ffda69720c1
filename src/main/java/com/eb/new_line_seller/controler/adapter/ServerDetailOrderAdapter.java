/*
 * Lists the services of a service order detail. Each ShopServiceListBean row shows its image
 * loaded with Picasso, its name, its specification and its price. BaseQuickAdapter inflates
 * adapter_my_server_detail_order and calls convert once per item.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 描述：服务订单
 */

public class ServerDetailOrderAdapter extends BaseQuickAdapter<ServerOrderDetailBean.DataBean.ShopServiceListBean, BaseViewHolder> {
    Context context;
    String dateTime;
    String phone;
    String state;

    public ServerDetailOrderAdapter(Context context, @Nullable List<ServerOrderDetailBean.DataBean.ShopServiceListBean> data) {
        super(R.layout.adapter_my_server_detail_order, data);
        this.context = context;
        this.state = state;
        this.dateTime = dateTime;
        this.phone = phone;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServerOrderDetailBean.DataBean.ShopServiceListBean item) {
            ImageView img_good = holder.getView(R.id.img_good);
            TextView text_server_name = holder.getView(R.id.text_server_name);
            TextView text_good_guige = holder.getView(R.id.text_good_guige);
            TextView text_server_price = holder.getView(R.id.text_server_price);
        item.getAddress();
        item.getOrdersn();
        double price = item.getPrice();
        item.getType();
        String spec = item.getSpec();
        String name = item.getName();
            String image = item.getImages();

            // The image address is a fixed image path followed by the item's image value. If
            // loading fails, the img_jiazai drawable is shown instead.
            Picasso.with(context).load("http://img.example/new_line_server/images/" + image).error(R.mipmap.img_jiazai).into(img_good);
            text_server_name.setText(name);
            text_good_guige.setText(spec);
            // The price is a double joined onto an empty string, so a price of 25 shows as 25.0.
            text_server_price.setText("" + price);

        }

}
