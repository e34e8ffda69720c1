package com.eb.new_line_seller.controler.data.model.bean.good_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to taking a good off sale: code and message only.
 */
public class GoodSoldOutBean extends BaseBean {
}
