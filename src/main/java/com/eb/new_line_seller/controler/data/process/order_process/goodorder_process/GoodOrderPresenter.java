package com.eb.new_line_seller.controler.data.process.order_process.goodorder_process;

import android.content.Context;

import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.ConfirmOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

/**
 * The shop's goods orders: the list by tab, one order's detail, and shipping. Each call goes to
 * the server route of the same name; answers go to the listener on the main thread.
 */
public class GoodOrderPresenter {

    private final GoodOrderListener listener;
    private final Api.Latest orderLists = new Api.Latest();

    /**
     * context is taken in the callers' form; the answers come back on the main thread anyway.
     */
    public GoodOrderPresenter(GoodOrderListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * state is the list tab: "0" all, "1" unpaid, "2" awaiting shipment, "3" awaiting receipt,
     * "4" completed (awaiting review or done); page counts from "1".
     */
    public void getOrderlistBeanData(String state, String page) {
        HttpParams params = new HttpParams();
        params.put("state", state);
        params.put("page", page);
        Api.post("getOrderlistBeanData", params, OrderlistBean.class, orderLists.newest(new Api.Result<OrderlistBean>() {
            @Override
            public void success(OrderlistBean bean) {
                listener.returnOrderlistBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 0, code);
            }
        }));
    }

    /**
     * orderId is the order number; userId is the buyer's.
     */
    public void getOrderDetailBeanData(String userId, String orderId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderId", orderId);
        Api.post("getOrderDetailBeanData", params, OrderDetailBean.class, new Api.Result<OrderDetailBean>() {
            @Override
            public void success(OrderDetailBean bean) {
                listener.returnOrderDetailBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 1, code);
            }
        });
    }

    /**
     * Ships an order awaiting shipment: orderId is its order number, freightSn the tracking number and
     * way the courier's name.
     */
    public void getConfirmOrderBeanData(String orderId, String freightSn, String way) {
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        params.put("freightSn", freightSn);
        params.put("way", way);
        Api.post("getConfirmOrderBeanData", params, ConfirmOrderBean.class, new Api.Result<ConfirmOrderBean>() {
            @Override
            public void success(ConfirmOrderBean bean) {
                listener.returnConfirmOrderBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 2, code);
            }
        });
    }
}
