package com.eb.new_line_seller.controler.data.model.bean.after_sales_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to moving an after-sales case on.
 */
public class AfterOrderStateModifyBean extends BaseBean {
}
