package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to publishing a service: code and message only.
 */
public class PublishServerBean extends BaseBean {
}
