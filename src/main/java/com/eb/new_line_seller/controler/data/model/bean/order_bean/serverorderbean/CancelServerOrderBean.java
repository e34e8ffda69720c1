package com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to cancelling a service order.
 */
public class CancelServerOrderBean extends BaseBean {
}
