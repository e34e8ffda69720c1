package com.eb.new_line_seller.controler.data.process.after_sales_process;

import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterOrderStateModifyBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderRefundBean;

/**
 * Callbacks for the shop's after-sales cases. Each success gets its bean and the bean's code; any
 * method added here also needs a body in AfterSalesListener.
 */
public interface AfterSalesInterface {

    /**
     * methodType tells which call failed, in this interface's order:
     * afterSaleList 0,
     * getAfterOrderStateModifyBeanData 1,
     * afterSaleDetail 2,
     * getOrderRefundBeanData 3.
     */
    void returnErrorResult(String msg, int methodType, int code);

    void afterSaleList(AfterSaleListBean afterSaleListBean, int code);

    void afterOrderStateModifyBean(AfterOrderStateModifyBean afterOrderStateModifyBean, int code);

    void afterSaleDetail(AfterSaleDetailBean afterSaleDetailBean, int code);

    void returnOrderRefundBean(OrderRefundBean orderRefundBean, int code);
}
