package com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to verifying a service order by its QR code.
 */
public class ServerOrderVerificationBean extends BaseBean {
}
