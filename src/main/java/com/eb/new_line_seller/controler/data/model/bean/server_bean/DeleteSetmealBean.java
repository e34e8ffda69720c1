package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to deleting a set meal: code and message only.
 */
public class DeleteSetmealBean extends BaseBean {
}
