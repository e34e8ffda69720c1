/*
 * Screen for changing the pay password. On confirm it checks the phone, code and new-password
 * fields; a tap on the get-code text starts a 60-second countdown.
 * ModificationPayPasswordActivity$$ViewBinder fills the @Bind fields and routes the three
 * clickable views to onClick, which branches on the view id. initData creates the TimeCount that
 * onClick starts and onDestroy cancels, so initData must run before either of them.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.util.ToastUtils;
import com.eb.new_line_seller.util.Validation;

public class ModificationPayPasswordActivity extends BaseActivity {

    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.edit_new_password_verify)
    EditText editNewPasswordVerify;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modification_pay_password;
    }

    @OnClick({R.id.text_return, R.id.btn_confirm,R.id.text_code})
    public void onClick(View v){
        if (v.getId() == R.id.text_return){
            activityFinish();
        }else if (v.getId() == R.id.btn_confirm){
            // The checks run top to bottom and stop at the first failure, showing one toast.
            // Trimmed text is used, so a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                ToastUtils.show("手机号码不能为空");
            } else if (!Validation.MatchMobile(editPhone.getText().toString())) {
                ToastUtils.show("手机号码格式不正确");
            } else if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                ToastUtils.show("验证码不能为空");
            } else if (!editCode.getText().toString().trim().equals("验证码")) {
                ToastUtils.show("输入的验证码有误");
            } else if (TextUtils.isEmpty(editNewPassword.getText().toString().trim())) {
                ToastUtils.show("密码不能为空");
            } else if (editNewPassword.getText().toString().trim().length() < 6) {
                ToastUtils.show("密码长度不能少于6位");
            } else if (TextUtils.isEmpty(editNewPasswordVerify.getText().toString().trim())) {
                ToastUtils.show("请再次输入密码");
            } else if (!editNewPassword.getText().toString().trim().equals(editNewPasswordVerify.getText().toString().trim())) {
                ToastUtils.show("两次输入的密码不符");

            }
        }else if (v.getId() == R.id.text_code){
            // Here the phone text is not trimmed, so a value of only spaces passes this check and
            // is left to MatchMobile.
            if (editPhone.getText().toString().equals("") || editPhone.getText().toString() == null) {

                ToastUtils.show("手机号码不能为空");
            } else {

                if (!Validation.MatchMobile(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码格式不正确");
                }else {
                    // Once the countdown starts, onTick makes the text unclickable, so further
                    // taps are ignored until onFinish.
                    timeCount.start();
                }
            }
        }
    }

    @Override
    protected void initData() {
        textTitle.setText("修改支付密码");
        // A total of 60000 ms with 1000 ms ticks gives roughly one tick per remaining second.
        timeCount = new TimeCount(60000,1000);
    }


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.text_code)
    TextView textCode;
    @Bind(R.id.edit_new_password)
    EditText editNewPassword;

    TimeCount timeCount;

    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            textCode.setText("重新获取");
            textCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished){
            //计时过程显示
            textCode.setClickable(false);
            // Integer division gives whole seconds: 9400 ms becomes 9 and is shown as "09", so the
            // label keeps two digits; 15000 ms becomes 15 and needs no padding.
            if (millisUntilFinished / 1000 < 10) {
                textCode.setText("0" + millisUntilFinished / 1000 + "秒重新获取");
            } else {
                textCode.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks each id up in the activity's view tree, so the layout must already be set
        // when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks so they no longer update textCode. timeCount is still
        // null here if initData never ran.
        timeCount.cancel();
        super.onDestroy();
    }
}
