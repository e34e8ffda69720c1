package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to setting an uploaded image as the shop's avatar: only the code and message are read.
 */
public class UploadHeadBean extends BaseBean {
}
