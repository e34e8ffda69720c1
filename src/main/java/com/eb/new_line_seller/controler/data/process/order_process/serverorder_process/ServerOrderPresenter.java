package com.eb.new_line_seller.controler.data.process.order_process.serverorder_process;

import android.content.Context;

import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.CancelServerOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderVerificationBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

/**
 * The shop's service orders: the list by state, detail, cancel, and verification by the QR code the
 * buyer shows. Each call goes to the server route of the same name.
 */
public class ServerOrderPresenter {

    private final ServerOrderListener listener;
    private final Api.Latest orderLists = new Api.Latest();

    /**
     * context is taken in the callers' form; the answers come back on the main thread anyway.
     */
    public ServerOrderPresenter(ServerOrderListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * state: "1" awaiting verification, "2" awaiting review, "3" completed, "4" cancelled; page from "1".
     */
    public void returnServerOrderListBean(String state, String page) {
        HttpParams params = new HttpParams();
        params.put("state", state);
        params.put("page", page);
        Api.post("returnServerOrderListBean", params, ServerOrderListBean.class, orderLists.newest(new Api.Result<ServerOrderListBean>() {
            @Override
            public void success(ServerOrderListBean bean) {
                listener.returnServerOrderListBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 0, code);
            }
        }));
    }

    /**
     * Cancels the service order with this order number.
     */
    public void returnCancelServerOrderBean(String orderSn) {
        HttpParams params = new HttpParams();
        params.put("orderSn", orderSn);
        Api.post("returnCancelServerOrderBean", params, CancelServerOrderBean.class, new Api.Result<CancelServerOrderBean>() {
            @Override
            public void success(CancelServerOrderBean bean) {
                listener.returnCancelServerOrderBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 1, code);
            }
        });
    }

    /**
     * The service order with this order number.
     */
    public void returnServerOrderDetailBean(String orderSn) {
        HttpParams params = new HttpParams();
        params.put("orderSn", orderSn);
        Api.post("returnServerOrderDetailBean", params, ServerOrderDetailBean.class, new Api.Result<ServerOrderDetailBean>() {
            @Override
            public void success(ServerOrderDetailBean bean) {
                listener.returnServerOrderDetailBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 2, code);
            }
        });
    }

    /**
     * Verifies a service order: code is the whole scanned text, "new_line_server," and the order number.
     */
    public void returnServerOrderVerificationBean(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        Api.post("returnServerOrderVerificationBean", params, ServerOrderVerificationBean.class, new Api.Result<ServerOrderVerificationBean>() {
            @Override
            public void success(ServerOrderVerificationBean bean) {
                listener.returnServerOrderVerificationBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 3, code);
            }
        });
    }
}
