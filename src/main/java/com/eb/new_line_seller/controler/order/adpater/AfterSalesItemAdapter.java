/*
 * Fills the goods rows nested inside each order row of the after-sales list adapters in this
 * package. An outer adapter's convert builds a new instance from one order's goods list each time
 * it binds a row. Each nested row shows the product image, name, specification text, unit price
 * and quantity.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 *  售后订单 商品展示列表adapter
 */

public class AfterSalesItemAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean.ShopDataBean,BaseViewHolder> {
    /**
     * Supplies Picasso, and comes from the outer adapter that creates this one.
     */
    Context context;

    /**
     * The goods list comes first and the context second, the reverse order of the other adapters
     * here.
     */
    public AfterSalesItemAdapter(@Nullable List<AfterSaleListBean.DataBean.ShopDataBean> data,Context context) {
        super(R.layout.adapter_after_sales_item, data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean.ShopDataBean item) {
        ImageView image_commodity=helper.getView(R.id.image_commodity);
        TextView text_commodity_name=helper.getView(R.id.text_commodity_name);
        TextView text_commodity_describe=helper.getView(R.id.text_commodity_describe);
        TextView text_commodity_price=helper.getView(R.id.text_commodity_price);
        TextView text_commodity_number=helper.getView(R.id.text_commodity_number);

        String goodsParameter=item.getGoodsParameter();
        double price=item.getPrice();
        item.getGoodsId();
        String goodsimages=item.getGoodsimages();
        String goodsName=item.getGoodsName();
        int goodsNum=item.getGoodsNum();

        // A fixed server path plus the image name is loaded into the row, and the placeholder
        // mipmap appears if loading fails.
        Picasso.with(context).load("http://images.example/server/images/"+goodsimages).error(R.mipmap.img_jiazai).into(image_commodity);
        text_commodity_name.setText(goodsName);
        text_commodity_describe.setText(goodsParameter);
        // A price of 8 prints as ￥8.0 because of the default double-to-string form.
        text_commodity_price.setText("￥"+price);
        // The quantity is made a string so setText does not treat the int as a string resource id.
        text_commodity_number.setText(goodsNum+"");
    }
}
