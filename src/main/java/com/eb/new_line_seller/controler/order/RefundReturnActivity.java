package com.eb.new_line_seller.controler.order;

/**
 * 退货订单
 */

public class RefundReturnActivity {
}
