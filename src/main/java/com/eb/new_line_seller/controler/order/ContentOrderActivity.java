/*
 * Supplies only the activity_content_order layout and does no data setup.
 */
package com.eb.new_line_seller.controler.order;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;

public class ContentOrderActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_content_order;
    }

    @Override
    protected void initData() {

    }
}
