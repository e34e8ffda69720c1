/*
 * Keeps a leading zero from being followed by anything but a decimal point. After every edit, a
 * watcher registered in the three-argument constructor checks the text. When the text starts with
 * "0" and its second character is not ".", the whole text is replaced by "0" with the cursor after
 * it. The other two constructors both chain into that one, so every instance gets the watcher.
 */
package com.eb.new_line_seller.controler.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyChageListenerEditText extends EditText {
    public MyChageListenerEditText(Context context) {
        this(context,null);
    }

    public MyChageListenerEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyChageListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The setText call inside restrictText re-enters this callback. That second pass
                // sees the one-character "0", which fails the length check and changes nothing, so
                // the re-entry stops after one level.
                if(!textChange) {
                    restrictText();
                }
                textChange = false;

            }
        });

    }

    //限制EditTextView文本
    private void restrictText(){
        String temp = getText().toString();
        if (!TextUtils.isEmpty(temp)) {
            if (temp.length() >= 2){
                // For example, "05" or "00" becomes "0", and "012" also becomes "0". "0.5" is
                // kept, and "10" is untouched because only a leading "0" is checked.
                if (temp.substring(0, 1).equals("0")) {
                    if (!temp.substring(1, 2).equals(".")) {
                        temp = "0";
                        setText(temp);
                        setSelection(1);
                    }
                }
            }

        }

    }

    /**
     * When true, the next afterTextChanged skips the check once; the watcher resets it to false
     * after every edit either way.
     */
    private boolean textChange;
}
