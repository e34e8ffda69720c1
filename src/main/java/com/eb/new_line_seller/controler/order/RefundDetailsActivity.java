package com.eb.new_line_seller.controler.order;

/**
 * 售后详情
 */

public class RefundDetailsActivity {
}
