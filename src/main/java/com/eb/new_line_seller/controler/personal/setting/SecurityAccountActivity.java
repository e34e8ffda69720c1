/*
 * Account security menu. The back text calls activityFinish, and two rows open
 * UpdatePasswordActivity and ModificationPayPasswordActivity through IntentUtil.startActivity.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.util.IntentUtil;

public class SecurityAccountActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_security_account;
    }

    @OnClick({R.id.text_return,R.id.layout_modification_login_password,R.id.layout_modification_pay_password})
    public void onClick(View v){
        // Each id is tested in turn; these are the same three ids that the binder routes to this
        // method.
        if (v.getId() == R.id.text_return){
            activityFinish();
        }else if (v.getId() == R.id.layout_modification_login_password){
            IntentUtil.startActivity(this, UpdatePasswordActivity.class);
        }else if (v.getId() == R.id.layout_modification_pay_password){
            IntentUtil.startActivity(this, ModificationPayPasswordActivity.class);
        }
    }

    @Override
    protected void initData() {
        // initData only sets the title; the two rows need no data.
        textTitle.setText("账户安全");
    }

    /**
     * These fields are package-visible so SecurityAccountActivity$$ViewBinder can assign them.
     */
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.layout_modification_login_password)
    LinearLayout layoutModificationLoginPassword;
    @Bind(R.id.layout_modification_pay_password)
    LinearLayout layoutModificationPayPassword;
}
