/*
 * Lets the user change the login password. onClick checks the three inputs, then shows a loading
 * dialog and asks SettingPresenter to submit the stored user id with the old and new passwords.
 * The presenter answers through settingListener, and both of its callbacks close the dialog. A
 * response code of 200 shows the server message and closes the screen, while any other code only
 * shows the message. initData must run before confirm is tapped, because it creates the presenter
 * and registers the listener.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UpDataPasswordBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;

public class UpdatePasswordActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_oldpasswordname)
    EditText editOldpasswordname;
    @Bind(R.id.edit_newpassword)
    EditText editNewpassword;
    @Bind(R.id.edit_new_password_verify)
    EditText editNewPasswordVerify;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Created in initData; the confirm branch uses it, so it is null until then.
     */
    private SettingPresenter settingPresenter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initData() {
        textTitle.setText("修改登录密码");
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
    }

    @OnClick({R.id.text_return, R.id.btn_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.text_return) {
            activityFinish();
        } else if (view.getId() == R.id.btn_confirm) {
            // Checks run in order and stop at the first failure: empty old password, empty new
            // password, empty confirmation, then mismatch. For example, new "abc" with
            // confirmation "abd" shows the mismatch toast and sends nothing.
            if (TextUtils.isEmpty(editOldpasswordname.getText().toString())) {
                ToastUtils.show("请输入原密码");
            } else if (TextUtils.isEmpty(editNewpassword.getText().toString())) {
                ToastUtils.show("请输入新密码");
            } else if (TextUtils.isEmpty(editNewPasswordVerify.getText().toString())) {
                ToastUtils.show("请再次输入新密码");
            } else if (!editNewPasswordVerify.getText().toString().equals(editNewpassword.getText().toString())) {
                ToastUtils.show("两次输入的密码的不符");
            } else {
                // The dialog is shown before the request so that either listener callback can
                // dismiss it; the user id is read from preferences under the key user_id.
                startLoadingDialog();
                settingPresenter.getUpDataPasswordBeanData(PreferenceUtils.getValue("user_id", ""),
                        editOldpasswordname.getText().toString(), editNewpassword.getText().toString());
            }
        }
    }
    /**
     * Built as a field initializer, so it already exists when initData hands it to the presenter.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String message, int eventTag) {
            // On error only the dialog is closed here, after the inherited implementation has run.
            super.returnErrorResult(message, eventTag);
            stopLoadingDialog();

        }

        @Override
        public void returnUpDataPasswordBeanResult(UpDataPasswordBean upDataPasswordBean, int eventTag) {
            super.returnUpDataPasswordBeanResult(upDataPasswordBean, eventTag);
            stopLoadingDialog();

            // Code 200 means success, so the message is shown and the activity finishes; otherwise
            // the screen stays open with the message shown, and the user can try again.
            if (upDataPasswordBean.getCode() == 200) {
                ToastUtils.show(upDataPasswordBean.getMessage());
                finish();
            } else {
                ToastUtils.show(upDataPasswordBean.getMessage());
            }
        }
    };
}
