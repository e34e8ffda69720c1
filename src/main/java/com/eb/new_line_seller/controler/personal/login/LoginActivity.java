/*
 * Runs the phone-and-password sign-in screen. initData creates the presenter and a reusable error
 * dialog. Tapping login checks the inputs locally, opens a loading dialog and hands both values to
 * SettingPresenter, whose answer comes back through settingListener. A success saves the session
 * values to preferences and routes by account state; a wrong-credentials answer opens the dialog,
 * and other messages become toasts. initData writes to textTitle, so the views must already be
 * bound when it runs.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.application.ActivityManager;
import com.eb.new_line_seller.controler.application.MyApplication;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.LoginBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.StoreAttestationActivity;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.eb.new_line_seller.util.Validation;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_password)
    EditText editPassword;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.text_forget_password)
    TextView textForgetPassword;
    /**
     * Created in initData; its listener is set right away, so results from any later request reach
     * settingListener.
     */
    private SettingPresenter settingPresenter;
    /**
     * Built once in initData and reused; show and dismiss are the only calls made on it
     * afterwards.
     */
    private CustomDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        textTitle.setText("登录");
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
        // Both dialog buttons report to this activity's onClick, and the message text is fixed
        // here, at build time.
        dialog = new CustomDialog.Builder(LoginActivity.this)
                .style(R.style.Dialog)
                .height(LinearLayout.LayoutParams.WRAP_CONTENT)
                .width(LinearLayout.LayoutParams.WRAP_CONTENT)
                .view(R.layout.dialog_tb_tip)
                .setText(R.id.text_content, "账号或密码错误，请重新输入!")
                .addViewOnclick(R.id.text_left, this)
                .addViewOnclick(R.id.text_right, this)
                .build();
    }

    @Override
    public void onClick(View view) {
        // Either dialog button only closes the dialog, leaving the typed phone and password in
        // place for another attempt.
        if (view.getId() == R.id.text_left) {
            dialog.dismiss();
        } else if (view.getId() == R.id.text_right) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.text_return, R.id.btn_login, R.id.text_forget_password})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.text_return) {
            activityFinish();
        } else if (view.getId() == R.id.btn_login) {
            //登录
            if (TextUtils.isEmpty(editPhone.getText().toString())) {
                ToastUtils.show("手机号码不能为空");
            } else if (!Validation.MatchMobile(editPhone.getText().toString())) {
                ToastUtils.show("手机号码格式不正确");
            } else if (TextUtils.isEmpty(editPassword.getText().toString())) {
                ToastUtils.show("密码不能为空");
            } else {
                // The loading dialog opened here is closed in both listener callbacks, whichever
                // way the request ends.
                startLoadingDialog();
                settingPresenter.getLoginBeanBeanData(editPhone.getText().toString(), editPassword.getText().toString());
            }
        } else if (view.getId() == R.id.text_forget_password) {
            IntentUtil.startActivity(this, ForgetPasswordActivity.class);
        }
    }

    /**
     * A field initializer, so it exists before initData passes it to the presenter.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnLoginBeanBeanResult(LoginBean loginBean, int type) {
            super.returnLoginBeanBeanResult(loginBean, type);
            stopLoadingDialog();
            // Code 200 is success and 201 carries a server message; any other code only closes the
            // loading dialog.
            if (loginBean.getCode() == 200) {

                String token = loginBean.getData().getToken();
                int user_id = loginBean.getData().getUser_id();
                String phone = loginBean.getData().getBussphone();

                // Every value is stored as a string, with user_id and state converted by
                // String.valueOf, so readers must parse them back. For example, user_id 42 is
                // saved as "42".
                PreferenceUtils.commit("token", token);
                PreferenceUtils.commit("user_id", String.valueOf(user_id));
                PreferenceUtils.commit("phone", phone);
                int state = loginBean.getData().getState();
                PreferenceUtils.commit("state", String.valueOf(state));
                // States 0 and 2 open store attestation, and 1 and 3 open the main screen. Any
                // other state still saves the preferences but leaves this screen open.
                if (state == 0 || state == 2) {
                    //进入审核页面
                    ActivityManager.finishSingleActivityByClass(LoginAndRegisterActivity.class);
                    IntentUtil.startActivity(LoginActivity.this, StoreAttestationActivity.class);
                    activityFinish();
                } else if (state == 1 || state == 3) {
                    ActivityManager.finishSingleActivityByClass(LoginAndRegisterActivity.class);
                    IntentUtil.startActivity(LoginActivity.this, MainActivity.class);
                    activityFinish();
                }
            } else if (loginBean.getCode() == 201) {
                // Only an exact match of this message opens the dialog; any other 201 message is
                // shown as a toast.
                if (loginBean.getMessage().equals("账号或密码错误")) {
                    dialog.show();
                } else {
                    ToastUtils.show(loginBean.getMessage());
                }
            }
        }
        @Override
        public void returnErrorResult(String message, int type) {
            super.returnErrorResult(message, type);
            stopLoadingDialog();
            // A request failure shows its own message; the wrong-credentials dialog is for the
            // server's answer only.
            ToastUtils.show(message);
        }
    };

    /**
     * Connects to RongIM with the given token, but only when MyApplication.getCurProcessName
     * matches the package name; otherwise it does nothing. Each connection outcome is only logged.
     */
    private void connect(String token) {
        if (getApplicationInfo().packageName.equals(MyApplication.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.d("LoginActivity", "--onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    Log.d("LoginActivity", "--onSuccess" + s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    Log.d("LoginActivity", "--onError" + e);
                }
            });
        }
    }
}
