package com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to refusing a refund.
 */
public class OrderRefundBean extends BaseBean {
}
