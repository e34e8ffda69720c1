/*
 * Shows the entry screen that leads to sign-in or registration. initData sets the title and hides
 * the back button. onViewClicked opens LoginActivity or RegisterActivity depending on the tapped
 * view's id, or finishes on back. Its fields are set by LoginAndRegisterActivity$$ViewBinder.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.util.IntentUtil;

public class LoginAndRegisterActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.image_wechat)
    ImageView imageWechat;
    @Bind(R.id.image_qq)
    ImageView imageQq;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_regist;
    }

    @Override
    protected void initData() {
        textTitle.setText("新干线");
        // INVISIBLE rather than GONE keeps the back button's space in the layout.
        textReturn.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.text_return, R.id.btn_login, R.id.text_register, R.id.image_wechat, R.id.image_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.btn_login:
                // This screen stays open here; after a successful sign-in, LoginActivity passes
                // this class to ActivityManager.finishSingleActivityByClass.
                IntentUtil.startActivity(this, LoginActivity.class);
                break;
            case R.id.text_register:
                IntentUtil.startActivity(this, RegisterActivity.class);
                break;
            case R.id.image_wechat:
                break;
            case R.id.image_qq:
                break;
        }
    }
}
