/*
 * Changes the account's phone number after an SMS check. The get-code tap validates the number,
 * disables the button, shows a loading dialog and asks SettingPresenter for a message. A
 * successful reply stores the returned code and starts a 60-second TimeCount that keeps the button
 * disabled. The save tap checks the number again, requires a received code that equals the typed
 * one, and submits with the stored user_id. A success reply closes the screen. TimeCount and
 * settingListener both set textGetCode's text and clickability, so they must stay consistent.
 */
package com.eb.new_line_seller.controler.personal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.MessageBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.ModifyphoneBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.eb.new_line_seller.util.Validation;

/**
 * 修改手机号码
 */

public class UpdatePhoneActivity extends BaseActivity {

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
    @Bind(R.id.text_get_code)
    TextView textGetCode;
    @Bind(R.id.btn_keep)
    Button btnKeep;

    private SettingPresenter settingPresenter;

    /**
     * Created in initData and cancelled in onDestroy, so its ticks cannot touch textGetCode after
     * the screen is gone.
     */
    private TimeCount timeCount;

    /**
     * Holds the code returned by the SMS response. It stays empty until then, which is how the
     * save tap knows no code has been requested.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancel runs before super.onDestroy so that no further onTick or onFinish calls reach the
        // views.
        timeCount.cancel();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        textTitle.setText("修改手机号码");
        // The countdown runs for 60000 ms with a tick every 1000 ms; it is only started from the
        // SMS success callback.
        timeCount = new TimeCount(60000, 1000);
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
    }

    @OnClick({R.id.text_return, R.id.text_get_code, R.id.btn_keep})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_get_code:
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码不能为空");
                    return;
                }
                if (!Validation.MatchMobile(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码格式不正确");
                    return;
                }
                if (!TextUtils.isEmpty(editPhone.getText().toString())
                        && Validation.MatchMobile(editPhone.getText().toString())) {
                    // The button is disabled before the request goes out so that it cannot be
                    // tapped again. Only the success countdown, a failed reply or the specific
                    // error message turns it back on.
                    textGetCode.setClickable(false);
                    startLoadingDialog();
                    settingPresenter.getMessageData(editPhone.getText().toString(), "2");
                }
                break;
            case R.id.btn_keep:
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码不能为空");
                    return;
                }
                if (!Validation.MatchMobile(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码格式不正确");
                    return;
                }
                // A code must have been received before the typed code is checked, so pressing
                // save without requesting a code is rejected first.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                // Exact string comparison: extra spaces or a different code mean a mismatch.
                if (!editCode.getText().toString().equals(code)) {
                    ToastUtils.show("输入验证码有误");
                    return;
                }
                startLoadingDialog();
                settingPresenter.getModifyphoneBeanData(
                        PreferenceUtils.getValue("user_id",""),editPhone.getText().toString(),editCode.getText().toString());
                break;
        }
    }


    /**
     * Non-static inner class so its callbacks can update textGetCode on the activity directly.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs once the full 60 s have passed, relabels the button and makes it tappable
            // again.
            textGetCode.setText("重新获取");
            textGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            textGetCode.setClickable(false);
            // Seconds below ten get a leading zero: 7500 ms gives 7 and is shown as 07s, while
            // 12000 ms is shown as 12s.
            if ((millisUntilFinished / 1000) < 10) {
                textGetCode.setText("重新获取 (" + "0" + millisUntilFinished / 1000 + "s)");
            } else {
                textGetCode.setText("重新获取 (" + millisUntilFinished / 1000 + "s)");
            }
        }
    }


    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int tag) {
            super.returnErrorResult(msg, tag);
            stopLoadingDialog();
            // The button is re-enabled only when the error message equals this exact text; any
            // other error leaves it disabled.
            if ("短信认证".equals(msg)) {
                textGetCode.setClickable(true);
            }
        }

        @Override
        public void returnMessageBeanBeanResult(MessageBean result, int tag) {
            super.returnMessageBeanBeanResult(result, tag);
            stopLoadingDialog();
            // The message reply's code is compared as a string, while the modify reply's code is
            // compared as an int.
            if (result.getCode().equals("200")) {
                code = result.getData().getCode();
                // The countdown starts only after a successful send, so a failed send leaves no
                // timer running and the button tappable.
                timeCount.start();
                textGetCode.setClickable(false);
                ToastUtils.show("短信发送成功");
            } else {
                ToastUtils.show(result.getMessage());
                textGetCode.setClickable(true);
            }
        }

        @Override
        public void returnModifyphoneBeanResult(ModifyphoneBean result, int tag) {
            super.returnModifyphoneBeanResult(result, tag);
            stopLoadingDialog();
            // On failure the server message is shown and the screen stays open so the user can
            // retry.
            if (result.getCode() ==200) {
                ToastUtils.show(result.getMessage());
                finish();
            } else {
                ToastUtils.show(result.getMessage());
            }
        }
    };
}
