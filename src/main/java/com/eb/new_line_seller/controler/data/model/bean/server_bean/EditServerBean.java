package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to editing a service: code and message only.
 */
public class EditServerBean extends BaseBean {
}
