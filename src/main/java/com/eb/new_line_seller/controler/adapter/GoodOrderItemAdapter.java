/*
 * Binds one goods line of an order into a nested row: image, name with a "商品名：" (goods name)
 * prefix, parameter text, unit price and bought quantity. GoodOrderAdapter creates one per order
 * row, using that order's goods list.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodOrderItemAdapter extends BaseQuickAdapter<OrderlistBean.DataBean.GoodsListBean, BaseViewHolder> {
    
   Context context;
    
    public GoodOrderItemAdapter(Context context, @Nullable List<OrderlistBean.DataBean.GoodsListBean> data) {
        super(R.layout.adapter_my_good_order_item, data);
        this.context = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, OrderlistBean.DataBean.GoodsListBean item) {
        ImageView image_commodity = helper.getView(R.id.image_commodity);//商品logo
        TextView text_commodity_name = helper.getView(R.id.text_commodity_name);//商品名称
        TextView text_commodity_describe = helper.getView(R.id.text_commodity_describe);//商品描述
        TextView text_commodity_price = helper.getView(R.id.text_commodity_price);//商品价格
        TextView text_commodity_number = helper.getView(R.id.text_commodity_number);//商品数量
    
        int number = item.getNumber();//购买数量
        String goodsParameter = item.getGoodsParameter();//商品描述
        item.getGoodsId();//商品ID
        double price = item.getPrice();//商品价格
        String goodsimages = item.getGoodsimages();//商品logo
        String goodsName = item.getGoodsName();//商品名称
    
        // The whole image field is appended to the image host path, unlike the comma-split lists
        // in the other adapters; a failed load shows the loading placeholder.
        Picasso.with(context).load("http://images.example/new_line_server/images/"+goodsimages).error(R.mipmap.img_jiazai).into(image_commodity);
        
        
        text_commodity_name.setText("商品名："+goodsName);//商品名称
        text_commodity_describe.setText(goodsParameter);//商品描述
        // price is a double, so 9.9 shows as "￥9.9" and 10 as "￥10.0". The quantity is joined with
        // "" to become text, since setText with an int would be read as a resource id.
        text_commodity_price.setText("￥"+price);//商品价格
        text_commodity_number.setText(""+number);//商品数量
    
    }
    
   
    
}
