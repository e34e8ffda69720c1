package com.eb.new_line_seller.controler.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The description field of the goods and service forms; it behaves as a plain EditText.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
