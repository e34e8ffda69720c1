/*
 * Every call reopens the preferences file by name through MyApplication's context, so values can
 * be read or written from anywhere once that context exists.
 */
package com.eb.new_line_seller.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.eb.new_line_seller.controler.application.MyApplication;

/**
 * String settings of the app (token, user_id, state, ...), all kept in one SharedPreferences file.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "new_line_seller";

    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void commit(String key, String value) {
        // commit writes to disk before returning, so a value stored here is already saved when the
        // next screen starts.
        getPreferences().edit().putString(key, value).commit();
    }
}
