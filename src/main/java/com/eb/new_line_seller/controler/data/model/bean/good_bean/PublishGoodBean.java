package com.eb.new_line_seller.controler.data.model.bean.good_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to publishing a good: code and message only.
 */
public class PublishGoodBean extends BaseBean {
}
