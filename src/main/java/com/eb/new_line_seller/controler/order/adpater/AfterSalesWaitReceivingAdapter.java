/*
 * Lists after-sales orders in the waiting-for-receipt stage, with one fixed layout for every row.
 * convert writes the order number, the item-count and subtotal line and the remark, and builds the
 * row's nested goods list with AfterSalesItemAdapter. It also registers the confirm and
 * check-logistics buttons so their clicks reach the child-click listener set on this adapter. This
 * matches how AfterSalesAllAdapter binds its type 9 rows.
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
 * 待收货 adapter
 *
 */

public class AfterSalesWaitReceivingAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean,BaseViewHolder> {
    private Context context;
    /**
     * Overwritten on each bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private AfterSalesItemAdapter afterSalesItemAdapter;
    public AfterSalesWaitReceivingAdapter(Context context, @Nullable List<AfterSaleListBean.DataBean> data) {
        super(R.layout.adapter_after_sales_wait_receiving, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean item) {
        int state=item.getState();
        double total=item.getTotal();
        int totalnumber=item.getTotalnumber();
        double freight=item.getFreight();
        String orderNumber=item.getOrderNumber();
        String remark=item.getRemark();
        List<AfterSaleListBean.DataBean.ShopDataBean> shopDataBeanList=item.getShopData();
        TextView text_order_number=helper.getView(R.id.text_order_number);
        TextView text_state=helper.getView(R.id.text_state);
        TextView text_commodity_number=helper.getView(R.id.text_commodity_number);
        TextView text_remark=helper.getView(R.id.text_remark);
        text_order_number.setText(orderNumber);
        // For example, 1 item, total 25.5 and freight 0.0 give 共1件商品 小计￥25.5（含邮费￥0.0）.
        text_commodity_number.setText("共"+totalnumber+"件商品 小计￥"+total+"（含邮费￥"+freight+"）");
        text_remark.setText(remark);

        // Each bind attaches a new goods adapter, so a recycled row never keeps another order's
        // goods. Nested scrolling is disabled so the outer list handles scrolling.
        afterSalesItemAdapter = new AfterSalesItemAdapter(shopDataBeanList,context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setNestedScrollingEnabled(false);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(afterSalesItemAdapter);

        // The child-click listener tells these buttons apart by their view ids.
        helper.addOnClickListener(R.id.text_confirm)
              .addOnClickListener(R.id.text_check_logistics);
    }
}
