package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to taking a service off sale: code and message only.
 */
public class ServerSoldOutBean extends BaseBean {
}
