/*
 * Gives every ServerOrderInterface callback an empty body, so a screen can subclass it and
 * override only the answers it handles. ServerOrderPresenter takes this class, not the interface,
 * as its listener type, so any callback not overridden simply drops its answer.
 */
package com.eb.new_line_seller.controler.data.process.order_process.serverorder_process;

import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.CancelServerOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderVerificationBean;

/**
 * An empty body for every ServerOrderInterface callback, so a caller overrides only what it needs.
 */
public class ServerOrderListener implements ServerOrderInterface {

    /**
     * Unless overridden, a failed request of any method type, 0 to 3, is ignored here and the
     * screen gets no signal at all.
     */
    @Override
    public void returnErrorResult(String msg, int methodType, int code) {

    }

    @Override
    public void returnServerOrderListBean(ServerOrderListBean serverOrderListBean, int code) {

    }

    @Override
    public void returnCancelServerOrderBean(CancelServerOrderBean cancelServerOrderBean, int code) {

    }

    @Override
    public void returnServerOrderDetailBean(ServerOrderDetailBean serverOrderDetailBean, int code) {

    }

    @Override
    public void returnServerOrderVerificationBean(ServerOrderVerificationBean serverOrderVerificationBean, int code) {

    }
}
