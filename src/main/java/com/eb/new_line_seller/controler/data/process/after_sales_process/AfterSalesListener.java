/*
 * Default callbacks for AfterSalesPresenter, whose constructor takes this class rather than
 * AfterSalesInterface, so a screen's handler has to extend it. Each method runs on the main thread
 * once Api.post has answered.
 */
package com.eb.new_line_seller.controler.data.process.after_sales_process;

import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderRefundBean;

/**
 * An empty body for every AfterSalesInterface callback, so a caller overrides only what it needs.
 */
public class AfterSalesListener implements AfterSalesInterface {

    /**
     * Reached with methodType 0 to 3; code is Api.NETWORK_ERROR when no answer came or the body
     * would not parse.
     */
    @Override
    public void returnErrorResult(String msg, int methodType, int code) {

    }

    /**
     * Only the newest afterSaleList request's answer gets here.
     */
    @Override
    public void afterSaleList(AfterSaleListBean afterSaleListBean, int code) {

    }

    @Override
    public void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int code) {

    }

    @Override
    public void afterSaleDetail(AfterSaleDetailBean afterSaleDetailBean, int code) {

    }

    @Override
    public void returnOrderRefundBean(OrderRefundBean orderRefundBean, int code) {

    }
}
