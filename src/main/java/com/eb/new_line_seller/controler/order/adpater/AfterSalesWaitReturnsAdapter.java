/*
 * Lists after-sales orders waiting for goods to be returned, with one fixed layout for every row.
 * convert writes the order number, the item-count and subtotal line and the remark, and fills the
 * nested goods list through AfterSalesItemAdapter. It registers no child clicks, which matches how
 * AfterSalesAllAdapter binds its type 8 rows.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;

import java.util.List;

/**
 * 待退货adapter
 *
 */

public class AfterSalesWaitReturnsAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean,BaseViewHolder> {
    private Context context;
    /**
     * Overwritten on every bind, so it holds only the most recent row's nested adapter.
     */
    private AfterSalesItemAdapter afterSalesItemAdapter;
    public AfterSalesWaitReturnsAdapter(Context context, @Nullable List<AfterSaleListBean.DataBean> data) {
        super(R.layout.adapter_after_sales_wait_returns, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean item) {
        int state=item.getState();
        double total=item.getTotal();
        int totalnumber=item.getTotalnumber();
        double freight=item.getFreight();
        String orderNumber=item.getOrderNumber();
        List<AfterSaleListBean.DataBean.ShopDataBean> shopDataBeanList=item.getShopData();
        String remark=item.getRemark();
        TextView text_order_number=helper.getView(R.id.text_order_number);
        TextView text_state=helper.getView(R.id.text_state);
        TextView text_commodity_number=helper.getView(R.id.text_commodity_number);
        TextView text_remark=helper.getView(R.id.text_remark);

        text_order_number.setText(orderNumber);
        // For example, 2 items, total 40.0 and freight 5.0 give 共2件商品 小计￥40.0（含邮费￥5.0）.
        text_commodity_number.setText("共"+totalnumber+"件商品 小计￥"+total+"（含邮费￥"+freight+"）");
        text_remark.setText(remark);

        // A fresh goods adapter replaces whatever a recycled row view showed. Nested scrolling is
        // off so the inner list scrolls with the outer one.
        afterSalesItemAdapter = new AfterSalesItemAdapter(shopDataBeanList,context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setNestedScrollingEnabled(false);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(afterSalesItemAdapter);

    }
}
