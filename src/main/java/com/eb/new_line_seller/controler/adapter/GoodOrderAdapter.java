/*
 * Binds each goods order to a row of the seller's order list: the order number, a status label
 * picked from the numeric state, the goods count, total, freight, and a nested list of the order's
 * goods drawn by GoodOrderItemAdapter. The state decides whether the action button shows, what it
 * does (ship or track), and which detail screen a tap on the whole row opens. Both click handlers
 * capture the state, order number, user id, carrier and freight number as final locals at bind
 * time. They therefore act on the record as it was when the row was bound.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.config.AppDataConfig;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;
import com.eb.new_line_seller.controler.order.CheckLogisticsActivity;
import com.eb.new_line_seller.controler.order.OrderCancelDetailsActivity;
import com.eb.new_line_seller.controler.order.OrderCompletedDetailsActivity;
import com.eb.new_line_seller.controler.order.OrderConfirmSendActivity;
import com.eb.new_line_seller.controler.order.OrderObligationDetailsActivity;
import com.eb.new_line_seller.controler.order.OrderWaitReceivingDetailsActivity;
import com.eb.new_line_seller.controler.order.OrderWaitShipmentsDetailsActivity;
import com.eb.new_line_seller.util.IntentUtil;

import java.util.List;

public class GoodOrderAdapter extends BaseQuickAdapter<OrderlistBean.DataBean, BaseViewHolder> {
    
    Context mContext;
    
    
    public GoodOrderAdapter(Context context, @Nullable List<OrderlistBean.DataBean> data) {
        super(R.layout.adapter_my_good_order, data);
        this.mContext = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final OrderlistBean.DataBean item) {
        // These values are copied into final locals so the anonymous click listeners below can
        // capture them.
        double total = item.getTotal();//订单总价
        final String orderNumber = item.getOrderNumber();//订单编号
        final int orderId = item.getOrderId();//订单id
        final String freightSn = item.getFreightSn();
        final String freight = item.getFreight();//运费
        // goodsList is used both to sum quantities and as the nested adapter's data, so it must be
        // non-null.
        final List<OrderlistBean.DataBean.GoodsListBean> goodsList = item.getGoodsList();
        item.getTotalnumber();//商品总数量
        final int state = item.getState();//订单状态
        final int userId = item.getUserId();
        // way is the carrier name, used only when building the tracking address for state 3.
        final String way = item.getWay();
        
        
        // The shop-name view is used to show the order number.
        final TextView text_shop_name = helper.getView(R.id.text_shop_name);//订单编号
        TextView tv_state = helper.getView(R.id.tv_state);//订单状态
        TextView text_store_amount = helper.getView(R.id.text_store_amount);//商品数量
        TextView text_money = helper.getView(R.id.text_money);//总金额
        TextView text_yunfei_price = helper.getView(R.id.text_yunfei_price);//运费
        TextView text_cancel_order = helper.getView(R.id.text_cancel_order);//取消订单
        TextView text_immediate_payment = helper.getView(R.id.text_immediate_payment);//操作按钮
        
        //填充数据
        text_shop_name.setText(orderNumber);
        
        // The cancel button is hidden in every listed state. Only state 2 (awaiting shipment,
        // button "立即发货", ship now) and state 3 (awaiting receipt, button "查看物流", view logistics)
        // show the action button. States -2 unpaid group buy, -1 cancelled, 1 awaiting payment, 4
        // awaiting review, 5 completed and 6 awaiting group success hide it. A state outside these
        // branches leaves the label and buttons as the recycled row last had them.
        if (state == -2) {
            tv_state.setText("拼团未支付");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.GONE);
        } else if (state == -1) {
            tv_state.setText("已取消订单");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.GONE);
        } else if (state == 1) {
            tv_state.setText("待付款");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.GONE);
        } else if (state == 2) {
            tv_state.setText("待发货");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.VISIBLE);
            text_immediate_payment.setText("立即发货");
        } else if (state == 3) {
            tv_state.setText("待收货");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.VISIBLE);
            text_immediate_payment.setText("查看物流");
        } else if (state == 4) {
            tv_state.setText("待评价");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.GONE);
        } else if (state == 5) {
            tv_state.setText("已完成");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.GONE);
        } else if (state == 6) {
            tv_state.setText("待拼团成功");
            text_cancel_order.setVisibility(View.GONE);
            text_immediate_payment.setVisibility(View.GONE);
        }
        
        
        // State 2 opens OrderConfirmSendActivity with the order number as "orderId". State 3
        // opens the logistics page. Other states do nothing.
        text_immediate_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 2) {
                    Intent intent = new Intent(mContext, OrderConfirmSendActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    IntentUtil.startActivity(mContext, intent);
                    
                } else if (state == 3) {
                    Bundle bundle = new Bundle();
                    // The tracking address is built from the carrier name passed through
                    // AppDataConfig.pinyin and from the freight number, and it is handed to
                    // CheckLogisticsActivity under the "url" key.
                    bundle.putString("url", "https://m.kuaidi100.com/index_all.html?type=" + AppDataConfig.pinyin(way) + "&postid=" + freightSn);
                    IntentUtil.startActivity(mContext, CheckLogisticsActivity.class, bundle);
                }
            }
        });
        
        //统计商品数量
        int store_amount = 0;
        // Sums each goods line's number rather than using the order's total-count field, so lines
        // of 2 and 3 give "共5件商品" (5 goods in all); an empty list gives 0.
        for (int i = 0; i < goodsList.size(); i++) {
            store_amount = store_amount + goodsList.get(i).getNumber();
        }
        text_store_amount.setText("共" + store_amount + "件商品");
        // total is a double joined as text, so 12.5 shows as "￥12.5" and 12 as "￥12.0". Freight is
        // shown as the server's string inside "(含运费 ￥…)", meaning freight included.
        text_money.setText("￥" + total);
        text_yunfei_price.setText("(含运费 ￥" + freight + ")");
        
        // Each bind makes a new item adapter and layout manager for the nested list, and nested
        // scrolling is turned off so the outer list handles the scrolling.
        GoodOrderItemAdapter goodOrderItemAdapter = new GoodOrderItemAdapter(mContext, goodsList);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(goodOrderItemAdapter);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setNestedScrollingEnabled(false);
        
        helper.getView(R.id.layout_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Detail screens receive the order number under the "orderId" key, as the ship
                // button does. userId is sent as a String. State -1 opens
                // OrderCancelDetailsActivity; states 4 and 5 share OrderCompletedDetailsActivity;
                // all three also pass orderState. State 3 sends the order number under both keys.
                // States -2 and 6 open nothing.
                if (state == -1) {//取消订单
                    
                    // orderState goes as a String, here "-1", built by joining the int with an
                    // empty string.
                    Intent intent = new Intent(mContext, OrderCancelDetailsActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    intent.putExtra("userId", "" + userId);
                    intent.putExtra("orderState", "" + state);
                    
                    IntentUtil.startActivity(mContext, intent);
                    
                } else if (state == 1) {//待付款订单
                    
                    // The awaiting-payment and awaiting-shipment screens get only orderId and
                    // userId, with no orderState.
                    Intent intent = new Intent(mContext, OrderObligationDetailsActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    intent.putExtra("userId", "" + userId);
                    IntentUtil.startActivity(mContext, intent);
                    
                } else if (state == 2) {//待发货
                    
                    Intent intent = new Intent(mContext, OrderWaitShipmentsDetailsActivity.class);
                    // Joining with "" turns a null order number into "null", while the other
                    // branches pass the value as is.
                    intent.putExtra("orderId", "" + orderNumber);
                    intent.putExtra("userId", "" + userId);
                    IntentUtil.startActivity(mContext, intent);
                    
                } else if (state == 3) {//待收货
                    
                    Intent intent = new Intent(mContext, OrderWaitReceivingDetailsActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    intent.putExtra("userId", "" + userId);
                    intent.putExtra("orderNumber", orderNumber);
                    IntentUtil.startActivity(mContext, intent);
                    
                } else if (state == 4) {//待评价
                    
                    // States 4 and 5 open the same screen and differ only in the orderState text,
                    // "4" or "5".
                    Intent intent = new Intent(mContext, OrderCompletedDetailsActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    intent.putExtra("userId", "" + userId);
                    intent.putExtra("orderState", "" + state);
                    
                    IntentUtil.startActivity(mContext, intent);
                    
                } else if (state == 5) {//已完成
                    
                    Intent intent = new Intent(mContext, OrderCompletedDetailsActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    intent.putExtra("userId", "" + userId);
                    intent.putExtra("orderState", "" + state);
                    
                    IntentUtil.startActivity(mContext, intent);
                    
                }
            }
        });
    }
    
}
