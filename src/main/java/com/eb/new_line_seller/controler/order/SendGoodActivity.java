/*
 * Screen with only its layout, activity_send_good; initData is empty, so nothing is loaded.
 */
package com.eb.new_line_seller.controler.order;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;

public class SendGoodActivity extends BaseActivity
{

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_send_good;
    }

    @Override
    protected void initData()
    {

    }
}
