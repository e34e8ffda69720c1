/*
 * Shows the order-progress layout in a plain Activity, with no BaseActivity, view binding or data
 * loading.
 */
package com.eb.new_line_seller.controler.order;

import android.app.Activity;
import android.os.Bundle;

import com.eb.new_line_seller.R;

public class OrderProgressActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_progress);
    }

}
