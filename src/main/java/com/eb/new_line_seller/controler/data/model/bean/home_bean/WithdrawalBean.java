package com.eb.new_line_seller.controler.data.model.bean.home_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to a withdrawal request: code and message only.
 */
public class WithdrawalBean extends BaseBean {
}
