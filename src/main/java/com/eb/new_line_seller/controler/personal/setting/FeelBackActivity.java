/*
 * Feedback screen: setLayoutId supplies the layout, initData sets the title, and the return text
 * closes the screen through activityFinish. initData writes into the bound title view, so binding
 * must have happened before it runs.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;

public class FeelBackActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.et_word)
    EditText etWord;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feel_back;
    }

    @Override
    protected void initData() {
        textTitle.setText("意见反馈");
    }


    /**
     * Finishes without setting a result, so a caller waiting for a result gets the default one.
     */
    @OnClick(R.id.text_return)
    public void onClick(View view) {
        activityFinish();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {

    }
}
