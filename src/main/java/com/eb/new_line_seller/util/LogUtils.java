package com.eb.new_line_seller.util;

import android.util.Log;

public class LogUtils {

    public static void s(String tag, String message) {
        // valueOf turns a null message into "null", which Log.i accepts.
        Log.i(tag, String.valueOf(message));
    }
}
