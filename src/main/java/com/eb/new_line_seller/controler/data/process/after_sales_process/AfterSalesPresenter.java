package com.eb.new_line_seller.controler.data.process.after_sales_process;

import android.content.Context;

import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderRefundBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

/**
 * The shop's after-sales cases: the list by state, detail, moving a case on, and refusing a refund.
 * Each call goes to the server route of the same name.
 */
public class AfterSalesPresenter {

    private final AfterSalesListener listener;
    private final Api.Latest afterSaleLists = new Api.Latest();

    /**
     * context is taken in the callers' form; the answers come back on the main thread anyway.
     */
    public AfterSalesPresenter(AfterSalesListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * state: "0" all, "7" awaiting confirmation, "8" awaiting the return, "9" return shipped,
     * "10" awaiting refund; page from "1".
     */
    public void afterSaleList(String state, String page) {
        HttpParams params = new HttpParams();
        params.put("state", state);
        params.put("page", page);
        Api.post("afterSaleList", params, AfterSaleListBean.class, afterSaleLists.newest(new Api.Result<AfterSaleListBean>() {
            @Override
            public void success(AfterSaleListBean bean) {
                listener.afterSaleList(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 0, code);
            }
        }));
    }

    /**
     * Moves the case of order ordersn to state: "8" agree, "10" return received, "11" refunded.
     */
    public void getAfterOrderStateModifyBeanData(String ordersn, String state) {
        HttpParams params = new HttpParams();
        params.put("ordersn", ordersn);
        params.put("state", state);
        Api.post("getAfterOrderStateModifyBeanData", params, AfterOrderStateModifyBean.class, new Api.Result<AfterOrderStateModifyBean>() {
            @Override
            public void success(AfterOrderStateModifyBean bean) {
                listener.afterOrderStateModifyBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 1, code);
            }
        });
    }

    /**
     * The case of order ordersn, as the list showed it (buyer userId, state).
     */
    public void afterSaleDetail(String userId, String state, String ordersn) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("state", state);
        params.put("ordersn", ordersn);
        Api.post("afterSaleDetail", params, AfterSaleDetailBean.class, new Api.Result<AfterSaleDetailBean>() {
            @Override
            public void success(AfterSaleDetailBean bean) {
                listener.afterSaleDetail(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 2, code);
            }
        });
    }

    /**
     * Refuses the refund asked for on order ordersn, for the given reason (type: the kind of refusal,
     * may be empty).
     */
    public void getOrderRefundBeanData(String ordersn, String type, String reason) {
        HttpParams params = new HttpParams();
        params.put("ordersn", ordersn);
        params.put("type", type);
        params.put("reason", reason);
        Api.post("getOrderRefundBeanData", params, OrderRefundBean.class, new Api.Result<OrderRefundBean>() {
            @Override
            public void success(OrderRefundBean bean) {
                listener.returnOrderRefundBean(bean, bean.getCode());
            }

            @Override
            public void failure(String message, int code) {
                listener.returnErrorResult(message, 3, code);
            }
        });
    }
}
