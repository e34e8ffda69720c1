/*
 * Binds each service spec of a service order to a row showing its image, name and spec text. Every
 * row also shows the order-level phone number and time. Those order-level values come in through
 * the constructor and stay fixed for the adapter's life, so another order needs a new adapter.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.util.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServerOrderItemAdapter extends BaseQuickAdapter<ServerOrderListBean.DataBean.ServiceSpecBean, BaseViewHolder> {

    Context context;
    String state;
    /**
     * Passed to DateUtils.DateFormat_ymdhms on every bind, so each row shows the same formatted
     * time.
     */
    String dateTime;
    String phone;


    /**
     * The parameter order differs from the field order: phone comes before dateTime, and swapping
     * the two arguments still compiles because both are Strings.
     */
    public ServerOrderItemAdapter(Context context, String state, String phone, String dateTime, @Nullable List<ServerOrderListBean.DataBean.ServiceSpecBean> data) {
        super(R.layout.adapter_my_server_order_item, data);
        this.context = context;
        this.state = state;
        this.dateTime = dateTime;
        this.phone = phone;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerOrderListBean.DataBean.ServiceSpecBean item) {
        ImageView img_good = helper.getView(R.id.img_good);
        TextView text_server_name = helper.getView(R.id.text_server_name);
        TextView text_good_guige = helper.getView(R.id.text_good_guige);
        TextView text_good_phone = helper.getView(R.id.text_good_phone);
        TextView text_good_time = helper.getView(R.id.text_good_time);
        item.getPrice();
        item.getSerId();
        String serImg = item.getSerImg();
        String serName = item.getSerName();
        String serspec = item.getSerspec();
        // The image URL is the fixed base path plus serImg; Picasso shows img_jiazai if the load
        // fails.
        Picasso.with(context).load("http://shop.example/server/images/" + serImg).error(R.mipmap.img_jiazai).into(img_good);
        text_server_name.setText(serName);
        // The "" prefix makes the value a String, so a null spec appears as the text "null" rather
        // than an empty field.
        text_good_guige.setText(""+serspec);
        text_good_phone.setText(phone);
        text_good_time.setText(DateUtils.DateFormat_ymdhms(dateTime));

    }
}
