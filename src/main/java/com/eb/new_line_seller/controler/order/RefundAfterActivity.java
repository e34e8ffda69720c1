package com.eb.new_line_seller.controler.order;

/**
 * 售后订单
 */

public class RefundAfterActivity {
}
