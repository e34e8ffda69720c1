/*
 * Builds a dialog with no title that holds a spinner and an optional message on a rounded,
 * translucent dark panel. The Builder collects the message and the two cancel flags, and create
 * assembles the views.
 */
package com.eb.new_line_seller.controler.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private String message;
        private boolean cancelable;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // 16 dp in pixels, also used halved for the corner radius and for the gap above the
            // text. At density 2 this gives 32 px padding, a 16 px radius and a 16 px gap.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(padding / 2f);
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            // Without a message only the spinner shows.
            if (message != null) {
                TextView textView = new TextView(context);
                textView.setText(message);
                textView.setTextColor(Color.WHITE);
                textView.setPadding(0, padding / 2, 0, 0);
                layout.addView(textView);
            }
            // The title feature has to be requested before the content is set.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                // A transparent window lets only the rounded panel show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            // Both flags default to false, so unless the setters are called, neither back nor a
            // touch outside closes the dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
