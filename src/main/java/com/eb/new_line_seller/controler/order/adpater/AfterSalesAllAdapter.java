/*
 * Renders one mixed list of after-sales orders in which each order's numeric state picks both the
 * row layout and the buttons that respond. The constructor installs a type delegate that turns the
 * state into a view type and registers a layout for each type. convert fills the order number, the
 * count and subtotal line and the remark. It then builds a nested goods list with
 * AfterSalesItemAdapter and, keyed on the row's view type, routes the chosen buttons' clicks to
 * the child-click listener set on this adapter.
 */
package com.eb.new_line_seller.controler.order.adpater;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;

import java.util.List;

/**
 * 全部售后adapter
 *
 */

public class AfterSalesAllAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean,BaseViewHolder> {
    /**
     * Handed to every nested goods adapter and to each nested layout manager.
     */
    private Context context;
    /**
     * Reassigned on every convert call, so it only refers to the nested adapter of the row bound
     * most recently.
     */
    private AfterSalesItemAdapter afterSalesItemAdapter;

    public AfterSalesAllAdapter(Context context, @Nullable List<AfterSaleListBean.DataBean> data) {
        super(data);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<AfterSaleListBean.DataBean>() {
            @Override
            protected int getItemType(AfterSaleListBean.DataBean dataBean) {
                // States 7 to 11 keep their own number as the view type, and any other value,
                // including 0 or a negative one, falls into type 12. For example, state 9 gives
                // type 9 and the waiting-for-receipt layout, while state 3 gives type 12.
                int states=0;
                if(dataBean.getState()==7){
                    states=7;
                }else if(dataBean.getState()==8){
                    states=8;
                }else if(dataBean.getState()==9){
                    states=9;
                }else if(dataBean.getState()==10){
                    states=10;
                }else if(dataBean.getState()==11){
                    states=11;
                }else {
                    states=12;
                }
                return states;
            }
        });
        // Every type the delegate can return needs a layout here. Types 11 and 12 share the
        // refunded layout, so orders in unlisted states look like refunded ones.
        getMultiTypeDelegate().registerItemType(7,R.layout.adapter_after_sales_wait_confirmed)
                              .registerItemType(8,R.layout.adapter_after_sales_wait_returns)
                              .registerItemType(9,R.layout.adapter_after_sales_wait_receiving)
                              .registerItemType(10,R.layout.adapter_after_sales_wait_refund)
                              .registerItemType(11,R.layout.adapter_after_sales_refunded)
                              .registerItemType(12,R.layout.adapter_after_sales_refunded);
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
        // With 2 items, total 59.0 and freight 6.0 this shows 共2件商品 小计￥59.0（含邮费￥6.0）. The doubles
        // print in Java's default form, so 59 appears as 59.0.
        text_commodity_number.setText("共"+totalnumber+"件商品 小计￥"+total+"（含邮费￥"+freight+"）");
        text_remark.setText(remark);

        // Each bind gives the row's inner RecyclerView a new adapter over this order's goods,
        // replacing whatever a recycled row view showed before. Turning nested scrolling off
        // leaves scroll gestures to the outer list.
        afterSalesItemAdapter = new AfterSalesItemAdapter(shopDataBeanList,context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setNestedScrollingEnabled(false);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(afterSalesItemAdapter);

        // Only types 7, 9 and 10 register child clicks, so rows of types 8, 11 and 12 report no
        // button clicks to the adapter's listener. That listener tells the buttons apart by their
        // view ids.
        switch (helper.getItemViewType()){
            case 7:
                helper.addOnClickListener(R.id.text_cancel_refund)
                        .addOnClickListener(R.id.text_affirm_refund);

                break;
            case 8:

                break;
            case 9:
                helper.addOnClickListener(R.id.text_confirm)
                        .addOnClickListener(R.id.text_check_logistics);
                break;
            case 10:
                helper.addOnClickListener(R.id.text_immediately_return);
                break;
        }

    }
}
