/*
 * Binds each product of one after-sales detail into the shared after-sales item row, showing its
 * image, name, specification text, quantity and unit price.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 售后详情 商品列表 adapter
 *
 */

public class AfterSalesCommodityAdapter extends BaseQuickAdapter<AfterSaleDetailBean.DataBean.ShopDataBean,BaseViewHolder> {
    /**
     * Used to obtain the Picasso instance for image loading.
     */
    private Context context;

    public AfterSalesCommodityAdapter(Context context, @Nullable List<AfterSaleDetailBean.DataBean.ShopDataBean> data) {
        super(R.layout.adapter_after_sales_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleDetailBean.DataBean.ShopDataBean item) {
        item.getGoodsId();
        int goodsNum=item.getGoodsNum();
        String goodsParameter=item.getGoodsParameter();
        double price=item.getPrice();
        String goodsName=item.getGoodsname();
        String goodsImg=item.getGoodsimages();

        ImageView imageView=helper.getView(R.id.image_commodity);
        // The image name is appended to a fixed server path. If the load fails, Picasso puts the
        // placeholder mipmap in the view.
        Picasso.with(context).load("http://images.example/server/images/"+goodsImg).error(R.mipmap.img_jiazai).into(imageView);
        // Concatenating with an empty string turns a null name into the text null instead of
        // handing null to setText.
        helper.setText(R.id.text_commodity_name,goodsName+"");
        helper.setText(R.id.text_commodity_describe,goodsParameter);
        // The quantity is turned into a string first, because an int passed to setText would be
        // looked up as a string resource id.
        helper.setText(R.id.text_commodity_number,goodsNum+"");
        // The price gets a yuan sign and Java's default double form, so 12.5 reads ￥12.5 and 12
        // reads ￥12.0.
        helper.setText(R.id.text_commodity_price,"￥"+price);

    }
}
