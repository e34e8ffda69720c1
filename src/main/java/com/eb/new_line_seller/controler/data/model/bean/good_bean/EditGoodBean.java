package com.eb.new_line_seller.controler.data.model.bean.good_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to editing a good: code and message only.
 */
public class EditGoodBean extends BaseBean {
}
