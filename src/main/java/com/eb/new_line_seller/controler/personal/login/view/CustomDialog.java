/*
 * Builds a title-less dialog from a layout the Builder inflates, with its size, gravity and cancel
 * behaviour set on the window. The Builder holds every setting, and build() hands itself to the
 * private constructor, which applies them in one pass. view() has to run before setText,
 * addViewOnclick, getView and build, since all of them read the inflated layout.
 */
package com.eb.new_line_seller.controler.personal.login.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A dialog around an inflated layout, set up through its Builder. The layout is inflated when
 * view() is called, so its views can be reached with getView() before and after build().
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Builder builder) {
        super(builder.context, builder.style);
        // The no-title feature has to be requested before setContentView adds content, otherwise
        // the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.view);
        setCancelable(builder.cancel);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            // Size and gravity go on the window's attributes, because the layout was inflated with
            // no parent and so keeps no layout params of its own.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = builder.gravity;
            params.width = builder.width;
            params.height = builder.height;
            window.setAttributes(params);
        }
    }

    public static class Builder {

        private final Context context;
        /**
         * Left at 0, the Dialog constructor falls back to the context's default dialog theme.
         */
        private int style;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private boolean cancelTouchout = true;
        private boolean cancel = true;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        /**
         * Height in pixels, or a LayoutParams constant such as WRAP_CONTENT.
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Width in pixels, or a LayoutParams constant such as WRAP_CONTENT.
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /**
         * Width in dp.
         */
        public Builder widthdp(int widthDp) {
            // Converts dp to pixels, rounded to the nearest pixel: 300dp at density 1.5 gives
            // 450.5, which the cast turns into 450. Whichever of width or widthdp runs last wins.
            this.width = (int) (widthDp * context.getResources().getDisplayMetrics().density + 0.5f);
            return this;
        }

        public Builder view(int layoutId) {
            // Inflating again replaces the layout, so text and listeners set on the earlier one
            // are lost.
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder cancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setText(int viewId, String text) {
            ((TextView) view.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public View getView(int viewId) {
            return view.findViewById(viewId);
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
