package com.eb.new_line_seller.controler.personal.login;

import android.view.View;
import android.widget.Button;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;

/**
 * 引导页. Shown by WelcomeActivity on the first start; "立即体验" marks the first start done and goes
 * on to the login and register entry.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        Button btnExperience = findViewById(R.id.btn_experience);
        btnExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flag WelcomeActivity checks: only "true" shows this guide again.
                PreferenceUtils.commit("isFirsted", "false");
                IntentUtil.startActivity(GuideActivity.this, LoginAndRegisterActivity.class);
                activityFinish();
            }
        });
    }
}
