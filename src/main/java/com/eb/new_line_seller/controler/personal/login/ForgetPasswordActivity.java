/*
 * Resets a forgotten password with two requests to the settings presenter. The first asks for an
 * SMS code for the entered phone; the second submits the phone, the new password and the code. A
 * successful SMS reply stores the returned code in a field and starts a 60-second countdown that
 * keeps the get-code view unclickable. Before sending, the submit tap checks the phone, that a
 * code was fetched and matches what was typed, the password rule, and that both password entries
 * match. A dialog reports mismatched passwords, and each reply closes the loading dialog that was
 * opened before its request.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.FindPasswordBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.MessageBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.RegularUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.eb.new_line_seller.util.Validation;

/**
 * Implements OnClickListener for the two buttons of the mismatch dialog, which register this
 * activity in initData.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_return)
    TextView textReturn;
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
    @Bind(R.id.btn_sure)
    Button btnSure;
    /**
     * Built once in initData and reused for every password mismatch.
     */
    private CustomDialog dialog;

    private SettingPresenter settingPresenter;

    private TimeCount timeCount;  //倒计时

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        textTitle.setText("找回密码");

        // 60,000 ms in total with a tick every 1,000 ms, which gives about sixty label updates
        // before onFinish.
        timeCount = new TimeCount(60000, 1000);


        // The dialog text is set once here because the dialog only ever reports mismatched
        // passwords.
        dialog = new CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .view(R.layout.dialog_tb_tip)
                .setText(R.id.text_content, "两次密码不一致，请重新输入!")
                .addViewOnclick(R.id.text_left, this)
                .addViewOnclick(R.id.text_right, this)
                .build();

        // The listener is attached through a setter right after construction rather than passed to
        // the constructor.
        settingPresenter=new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a pending tick or finish from writing to textGetCode after the
        // activity is destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both dialog buttons only dismiss it, leaving the user to correct the password fields.
        if (v.getId() == R.id.text_left) {
            dialog.dismiss();
        } else if (v.getId() == R.id.text_right) {
            dialog.dismiss();
        }
    }

    /* 定义一个倒计时的内部类 */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the label and lets the user request another code.
            textGetCode.setText("重新获取");
            textGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Set again on every tick, so the code view stays unclickable for the whole countdown.
            textGetCode.setClickable(false);
            // Whole seconds come from integer division, and values under ten get a leading zero.
            // For example, 9,400 ms left shows 09s and 42,000 ms shows 42s.
            if (millisUntilFinished / 1000 < 10) {
                textGetCode.setText("重新获取 (" + "0" + millisUntilFinished / 1000 + "s)");
            } else {
                textGetCode.setText("重新获取 (" + millisUntilFinished / 1000 + "s)");
            }
        }
    }
    /**
     * Holds the code from the last successful SMS reply. It stays empty until then, which the
     * submit check uses to tell the user to fetch a code first.
     */
    String code="";
    @OnClick({R.id.text_return, R.id.text_get_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.text_return) {
            activityFinish();
        } else if (view.getId() == R.id.text_get_code) {
            if (TextUtils.isEmpty(editPhone.getText().toString())) {
                ToastUtils.show("手机号码不能为空");
            } else if (!Validation.MatchMobile(editPhone.getText().toString())) {
                ToastUtils.show("手机号码格式不正确");
            } else if (!TextUtils.isEmpty(editPhone.getText().toString()) && Validation.MatchMobile(editPhone.getText().toString())) {// 手机号码不为空，且手机号码合法

                // Disabled before the request is sent, so a second tap cannot start another
                // request while waiting. The reply, or one specific error, re-enables it.
                textGetCode.setClickable(false);

                startLoadingDialog();
                settingPresenter.getMessageData(editPhone.getText().toString(),"3");
            }
        } else if (view.getId() == R.id.btn_sure) {
            // Checks run in order and stop at the first failure, each with its own toast. The
            // request is sent only when all of them pass.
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
                dialog.show();
            } else {
                startLoadingDialog();
                // The second entry is sent as the password. By this point it equals the first.
                settingPresenter.getFindPasswordBeanData(editPhone.getText().toString(),editAgainPassword.getText().toString(),editCode.getText().toString());
            }
        }
    }
    SettingListener settingListener=new SettingListener() {

        @Override
        public void returnErrorResult(String msg, final int type) {
            super.returnErrorResult(msg, type);
            stopLoadingDialog();
            // Only an error with exactly this message re-enables the get-code view. Other errors
            // leave its clickable state unchanged.
            if ("短信认证".equals(msg)) {
                textGetCode.setClickable(true);
            }
        }
        /***
         * 接口返回结果
         */
        @Override
        public void returnMessageBeanBeanResult(MessageBean response, int type) {
            super.returnMessageBeanBeanResult(response, type);
            stopLoadingDialog();
            // Here the code is a string and is compared with "200" as text. On success the
            // returned code is kept for the submit check and the countdown starts.
            if (response.getCode().equals("200")) {

                code = response.getData().getCode();
                timeCount.start();
                textGetCode.setClickable(false);
                ToastUtils.show("短信发送成功");
            } else {
                // On failure the response message is shown and the get-code view is re-enabled for
                // another try.
                ToastUtils.show(response.getMessage());
                textGetCode.setClickable(true);
            }
        }
        /***
         * 接口返回找回密码接口
         */
        @Override
        public void returnFindPasswordBeanResult(FindPasswordBean response, int type) {
            super.returnFindPasswordBeanResult(response, type);

            stopLoadingDialog();
            // Here the code is numeric. The response message is toasted either way, and only 200
            // closes the screen.
            if (response.getCode() == 200) {
                ToastUtils.show(response.getMessage());
                activityFinish();
            } else {
                ToastUtils.show(response.getMessage());
            }
        }
    };

}
