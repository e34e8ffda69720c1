/*
 * One shared instance shows an AlertDialog built fresh for each call, so nothing but the lazily
 * created instance is kept between calls.
 */
package com.eb.new_line_seller.controler.personal.setting.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Confirmation dialogs of the setting screens: the message with 确定 and 取消; 确定 runs the
 * callback's executeEvent.
 */
public class CacheDialogHelper {

    private static CacheDialogHelper instance;

    private CacheDialogHelper() {
    }

    /**
     * Created on first use; later calls return that same object.
     */
    public static CacheDialogHelper getInstance() {
        if (instance == null) {
            instance = new CacheDialogHelper();
        }
        return instance;
    }

    public void showDialog(Activity activity, String msg, final DialogCallBack dialogCallBack) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the callback runs, so a callback that
                        // opens another dialog or leaves the screen does not find this one still
                        // shown.
                        dialog.dismiss();
                        // A null callback is allowed: 确定 then only closes the dialog.
                        if (dialogCallBack != null) {
                            dialogCallBack.executeEvent();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * showDialog calls only executeEvent; implementers still have to provide the other two
     * methods.
     */
    public interface DialogCallBack {
        void executeEvent();

        void executeEditEvent(String editText);

        void updatePassword(String oldPwd, String newPwd);
    }
}
