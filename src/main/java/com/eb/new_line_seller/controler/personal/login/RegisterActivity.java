/*
 * Runs the seller registration screen. The user first requests an SMS code, then submits phone,
 * code and password. On success the returned token, user id and phone are saved to preferences
 * before the screen moves on to store attestation. onViewClicked validates the form and sends
 * requests through SettingPresenter, and the answers come back to settingListener, which stops the
 * loading dialog started before each request. The code field links the two steps: it holds the
 * code returned by the SMS request, and registering compares the typed code against it. TimeCount
 * drives the 60-second cooldown on the get-code text.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.MessageBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.RegisterBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.personal.StoreAttestationActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.RegularUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.eb.new_line_seller.util.Validation;

public class RegisterActivity extends BaseActivity {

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
    @Bind(R.id.edit_new_password)
    EditText editNewPassword;
    @Bind(R.id.edit_again_password)
    EditText editAgainPassword;
    @Bind(R.id.edit_invitation)
    EditText editInvitation;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.text_user_agreement)
    TextView textUserAgreement;
    @Bind(R.id.btn_register)
    Button btnRegister;

    /*计时器*/
    private TimeCount timeCount;

    /**
     * Created in initData and given settingListener, so every request result arrives in that
     * listener.
     */
    private SettingPresenter settingPresenter;

    /**
     * Stays empty until an SMS reply with code "200" fills it; while it is empty, registering is
     * refused with a prompt to get a code first.
     */
    private String code = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        textTitle.setText("注册");

        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);

        // 60000 ms in total with a tick every 1000 ms gives the 60-second cooldown. The timer is
        // only started once an SMS code has been received.
        timeCount = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a running countdown from calling onTick or onFinish on the views
        // of a destroyed activity.
        timeCount.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.text_return, R.id.text_get_code, R.id.btn_register, R.id.text_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_get_code:
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码不能为空");
                } else if (!Validation.MatchMobile(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码格式不正确");
                } else if (!TextUtils.isEmpty(editPhone.getText().toString()) && Validation.MatchMobile(editPhone.getText().toString())) {
                    // Made unclickable before the request so repeated taps cannot send more SMS
                    // requests. It becomes clickable again on an error with the SMS tag, on a
                    // non-200 reply, or when the countdown finishes.
                    textGetCode.setClickable(false);
                    startLoadingDialog();
                    //请求短信验证
                    settingPresenter.getMessageData(editPhone.getText().toString(), "1");
                }
                break;
            case R.id.btn_register:
                // Checks run in order and stop at the first failure with one toast: phone, a
                // fetched code, the typed code equal to the stored one, the password rule, a
                // matching repeat, then the agreement checkbox.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码不能为空");
                } else if (!Validation.MatchMobile(editPhone.getText().toString())) {
                    ToastUtils.show("手机号码格式不正确");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请获取验证码");
                } else if (TextUtils.isEmpty(editCode.getText().toString())) {
                    ToastUtils.show("验证码不能为空");
                } else if (!editCode.getText().toString().equals(code)) {
                    ToastUtils.show("输入验证码有误");
                } else if (TextUtils.isEmpty(editNewPassword.getText().toString())) {
                    ToastUtils.show("新密码不能为空");
                } else if (!RegularUtils.isPassword(editNewPassword.getText().toString())) {
                    ToastUtils.show("密码格式必须6-15位数字和字母组合");
                } else if (!editNewPassword.getText().toString().equals(editAgainPassword.getText().toString())) {
                    ToastUtils.show("两次输入的密码不相同");
                } else if (!checkbox.isChecked()) {
                    ToastUtils.show("需同意用户使用协议");
                } else {
                    //注册
                    startLoadingDialog();
                    // The repeat password is sent, which by this point equals the new password.
                    settingPresenter.getRegisterBeanData(editPhone.getText().toString(), editAgainPassword.getText().toString(), editCode.getText().toString());
                }
                break;
            case R.id.text_user_agreement:
                break;
        }
    }

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
            // Only an error whose message is exactly this SMS tag re-enables the get-code text;
            // errors from the register request leave it as it is.
            if ("短信认证".equals(msg)) {
                textGetCode.setClickable(true);
            }
        }

        //返回短信验证码
        @Override
        public void returnMessageBeanBeanResult(MessageBean messageBean, int type) {
            super.returnMessageBeanBeanResult(messageBean, type);
            stopLoadingDialog();
            // The SMS reply code is compared as a string, while the register reply code below is
            // compared as an int.
            if ("200".equals(messageBean.getCode())) {
                code = messageBean.getData().getCode();
                //开始计时
                timeCount.start();
                textGetCode.setClickable(false);
                ToastUtils.show("短信发送成功");
            } else {
                ToastUtils.show(messageBean.getMessage());
                textGetCode.setClickable(true);
            }
        }

        //注册返回
        @Override
        public void returnRegisterBeanResult(RegisterBean registerBean, int type) {
            super.returnRegisterBeanResult(registerBean, type);
            stopLoadingDialog();
            // user_id is stored as a string, and WelcomeActivity treats a non-empty user_id as
            // logged in on the next launch. Codes other than 200 and 201 only close the dialog and
            // show no message.
            if (registerBean.getCode() == 200) {
                String token = registerBean.getData().getToken();
                int user_id = registerBean.getData().getUser_id();
                String bussphone = registerBean.getData().getBussphone();

                PreferenceUtils.commit("token", token);
                PreferenceUtils.commit("user_id", String.valueOf(user_id));
                PreferenceUtils.commit("phone", bussphone);

                IntentUtil.startActivity(RegisterActivity.this, StoreAttestationActivity.class);
                activityFinish();
            } else if (registerBean.getCode() == 201) {
                ToastUtils.show(registerBean.getMessage());
            }
        }
    };

    /*定义一个倒计时的内部类*/
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Resets the text and makes it clickable so a new code can be requested.
            textGetCode.setText(("重新获取"));
            textGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            textGetCode.setClickable(false);
            // Pads seconds below ten with a zero: 9500 ms left gives 9500 / 1000 = 9 and shows
            // (09s), while 45000 ms shows (45s).
            if (millisUntilFinished / 1000 < 10) {
                textGetCode.setText("重新获取 (" + "0" + millisUntilFinished / 1000 + "s)");
            } else {
                textGetCode.setText("重新获取 (" + millisUntilFinished / 1000 + "s)");
            }
        }
    }
}
