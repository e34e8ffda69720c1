package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to saving the store settings: only the code and message are read.
 */
public class StoreOrderBean extends BaseBean {
}
