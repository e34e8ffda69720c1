package com.eb.new_line_seller.controler.data.process.order_process.goodorder_process;

import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.ConfirmOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;

/**
 * Callbacks for the shop's goods orders. Each success gets its bean and the bean's code; any
 * method added here also needs a body in GoodOrderListener.
 */
public interface GoodOrderInterface {

    /**
     * methodType tells which call failed, in this interface's order:
     * getOrderlistBeanData 0,
     * getOrderDetailBeanData 1,
     * getConfirmOrderBeanData 2.
     */
    void returnErrorResult(String msg, int methodType, int code);

    void returnOrderlistBean(OrderlistBean orderlistBean, int code);

    void returnOrderDetailBean(OrderDetailBean orderDetailBean, int code);

    void returnConfirmOrderBean(ConfirmOrderBean confirmOrderBean, int code);
}
