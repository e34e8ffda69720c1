package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to putting a set meal on or off sale: code and message only.
 */
public class AmendSetmealBean extends BaseBean {
}
