/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview.OptionsPickerView): a plain
 * dialog listing the first column of options; choosing one calls OnOptionsSelectListener with its
 * position. The callers fill only the first column (the other two are null), so only that column
 * is shown. Only the members this project calls, written from its callers.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1 = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
    }

    public void show() {
        String[] labels = new String[options1.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options1.get(i));
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOptionsSelect(which, 0, 0, dialog[0].getListView());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog[0].show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
