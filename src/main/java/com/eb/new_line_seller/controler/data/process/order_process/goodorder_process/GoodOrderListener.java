/*
 * Subclasses replace only the bodies they need; an answer whose method is not overridden is
 * ignored, and that includes failures unless returnErrorResult is overridden.
 */
package com.eb.new_line_seller.controler.data.process.order_process.goodorder_process;

import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.ConfirmOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;

/**
 * An empty body for every GoodOrderInterface callback, so a caller overrides only what it needs.
 */
public class GoodOrderListener implements GoodOrderInterface {

    /**
     * Without an override here, failures of all three requests go unseen.
     */
    @Override
    public void returnErrorResult(String msg, int methodType, int code) {

    }

    @Override
    public void returnOrderlistBean(OrderlistBean orderlistBean, int code) {

    }

    @Override
    public void returnOrderDetailBean(OrderDetailBean orderDetailBean, int code) {

    }

    @Override
    public void returnConfirmOrderBean(ConfirmOrderBean confirmOrderBean, int code) {

    }
}
