package com.eb.new_line_seller.controler.data.process.order_process.serverorder_process;

import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.CancelServerOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderVerificationBean;

/**
 * Callbacks for the shop's service orders. Each success gets its bean and the bean's code; any
 * method added here also needs a body in ServerOrderListener.
 */
public interface ServerOrderInterface {

    /**
     * methodType tells which call failed, in this interface's order:
     * returnServerOrderListBean 0,
     * returnCancelServerOrderBean 1,
     * returnServerOrderDetailBean 2,
     * returnServerOrderVerificationBean 3.
     */
    void returnErrorResult(String msg, int methodType, int code);

    void returnServerOrderListBean(ServerOrderListBean serverOrderListBean, int code);

    void returnCancelServerOrderBean(CancelServerOrderBean cancelServerOrderBean, int code);

    void returnServerOrderDetailBean(ServerOrderDetailBean serverOrderDetailBean, int code);

    void returnServerOrderVerificationBean(ServerOrderVerificationBean serverOrderVerificationBean, int code);
}
