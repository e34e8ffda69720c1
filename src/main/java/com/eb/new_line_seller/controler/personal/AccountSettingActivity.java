/*
 * Shows and edits the seller's account: business name, phone, a masked password and a business
 * area. initData sets the title bar and creates a SettingPresenter whose listener receives every
 * result. onResume requests account info for the stored user id, and the listener fills the views
 * through loadNetworkData. Saving sends only the typed name and closes the screen on a 200 reply.
 * The phone, password and area rows open other screens, and the bottom button wipes stored login
 * values and opens the login screen.
 */
package com.eb.new_line_seller.controler.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.application.ActivityManager;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AccountInfoBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AccountSetBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;
import com.eb.new_line_seller.controler.personal.setting.ChooseCityActivity;
import com.eb.new_line_seller.controler.personal.setting.UpdatePasswordActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.ToastUtils;

public class AccountSettingActivity extends BaseActivity {


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_name)
    EditText textName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.layout_delivery_phone)
    LinearLayout layoutDeliveryPhone;
    @Bind(R.id.text_password)
    TextView textPassword;
    @Bind(R.id.layout_delivery_password)
    LinearLayout layoutDeliveryPassword;
    @Bind(R.id.text_area)
    TextView textArea;
    @Bind(R.id.layout_delivery_area)
    LinearLayout layoutDeliveryArea;
    @Bind(R.id.btn_public)
    Button btnPublic;


    /**
     * Created in initData and used in onResume and on save, so initData has to run before the
     * first onResume.
     */
    private SettingPresenter settingPresenter;

    private String phone;
    private String address;
    /**
     * Last business name received from the server; loadNetworkData compares the name box with it
     * to tell whether the user has edited the name. It is null until the first reply and is then
     * compared as an empty string.
     */
    private String bussName;
    private String images;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initData() {
        textTitle.setText("账号设置");
        textRight.setText("保存");
        // The listener is set before any request, so the first reply from onResume has somewhere
        // to go.
        settingPresenter = new SettingPresenter();
        settingPresenter.setSettingListener(settingListener);
        // The dialog opened here is closed by whichever listener callback answers first, success
        // or error.
        startLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the phone or password screens, with an
        // empty id when no user_id is stored.
        settingPresenter.getAccountInfoBeanData(PreferenceUtils.getValue("user_id", ""));
    }


    /**
     * Each callback first calls the base implementation and then stops the loading dialog, so no
     * reply path leaves it showing.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
            // The toast text is fixed; msg and code are not shown to the user.
            ToastUtils.show("网络错误!");
        }

        @Override
        public void returnAccountInfoBeanResult(AccountInfoBean accountInfoBean, int type) {
            super.returnAccountInfoBeanResult(accountInfoBean, type);
            stopLoadingDialog();
            // A reply with any code other than 200 leaves the views as they were, with no message.
            if (accountInfoBean.getCode() == 200) {
                loadNetworkData(accountInfoBean);
            }
        }

        @Override
        public void returnAccountSetBeanResult(AccountSetBean accountSetBean, int type) {
            super.returnAccountSetBeanResult(accountSetBean, type);
            stopLoadingDialog();
            // On 200 the screen shows the server message and closes; otherwise it shows the
            // message and stays open so the name can be saved again.
            if (accountSetBean.getCode() == 200){
                //修改成功
                ToastUtils.show(accountSetBean.getMessage());
                activityFinish();
            }else {
                ToastUtils.show(accountSetBean.getMessage());
            }
        }

    };


    private void loadNetworkData(AccountInfoBean accountInfoBean) {
        // The fetch runs on every resume (a changed phone shows on return). A name the user has
        // edited since the last fetch is kept; only the unchanged server name is refreshed.
        boolean nameEdited = !textName.getText().toString().equals(bussName == null ? "" : bussName);
        // Example: the first reply brings name A while bussName is null, so an empty box counts as
        // unedited and gets A. If the user types B, opens the phone screen and comes back, B
        // differs from A and stays, while bussName takes the new server value.
        bussName = accountInfoBean.getData().getBussName();
        images = accountInfoBean.getData().getImages();
        phone = accountInfoBean.getData().getPhone();

        if (!nameEdited) {
            textName.setText(bussName);
        }
        textPhone.setText(phone);
        // The password is always shown as a fixed mask, not taken from the reply.
        textPassword.setText("**********");
    }


    /**
     * One handler serves all six clickable views and chooses its action by view id; an id with no
     * case does nothing.
     */
    @OnClick({R.id.text_return, R.id.text_right, R.id.layout_delivery_phone, R.id.layout_delivery_password, R.id.layout_delivery_area, R.id.btn_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_delivery_phone:
                IntentUtil.startActivity(AccountSettingActivity.this, UpdatePhoneActivity.class);
                //修改手机号码
                break;
            case R.id.layout_delivery_password:
                //修改密码
                IntentUtil.startActivity(AccountSettingActivity.this, UpdatePasswordActivity.class);
                break;
            case R.id.layout_delivery_area:
                //经营区域
                Intent intent = new Intent(AccountSettingActivity.this, ChooseCityActivity.class);
                // The request code is the one onActivityResult checks before it reads the chosen
                // area.
                startActivityForResult(intent,ChooseCityActivity.CHOOSE_CODE);
                break;
            case R.id.btn_public:


                //推出登录
                JPushInterface.setAlias(this, "sjd", null);
                // Each session value is overwritten with an empty string rather than removed, so
                // later reads of user_id, token and the rest return empty.
                PreferenceUtils.commit("token", "");
                PreferenceUtils.commit("user_id", "");
                PreferenceUtils.commit("state", "");
                PreferenceUtils.commit("rongyun_token", "");
                PreferenceUtils.commit("rongyun_userId", "");
                PreferenceUtils.commit("phone", "");
                PreferenceUtils.commit("head_picture", "");
                PreferenceUtils.commit("user_name", "");

                // The tracked activities are closed first, and the login screen is started
                // afterwards from this activity's context.
                ActivityManager.getAppManager().finishAllActivity();
                IntentUtil.startActivity(AccountSettingActivity.this, LoginAndRegisterActivity.class);
                break;
            case R.id.text_right:
                //保存
                if (TextUtils.isEmpty(textName.getText().toString())) {
                    // TextUtils.isEmpty is true for a zero-length name, so save stops here with a
                    // toast and sends no request; a name of only spaces passes.
                    ToastUtils.show("请输入用户名");
                    return;
                }
                // The dialog opened here is closed by returnAccountSetBeanResult or
                // returnErrorResult.
                startLoadingDialog();
                settingPresenter.getAccountSetBeanData(textName.getText().toString());
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the city chooser with a chosen area updates the area label; back or
        // return sends an empty one. The area is not stored or sent with the save.
        if (resultCode == RESULT_OK && requestCode == ChooseCityActivity.CHOOSE_CODE && !TextUtils.isEmpty(data.getStringExtra("choose_data"))) {
            String choose_data = data.getStringExtra("choose_data");
            textArea.setText(choose_data);
        }
    }
}
