package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to adding or editing a coupon: only the code is read.
 */
public class AddCouponSetBean extends BaseBean {
}
