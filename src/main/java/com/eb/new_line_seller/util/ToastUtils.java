package com.eb.new_line_seller.util;

import android.widget.Toast;

import com.eb.new_line_seller.controler.application.MyApplication;

/**
 * Short toasts shown with the application's context, so callers need no Context.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(MyApplication.getInstance().context, message, Toast.LENGTH_SHORT).show();
    }
}
