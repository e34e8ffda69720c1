/*
 * Balance screen whose only behaviour is navigation: the back label closes it, one row opens
 * TixianActivity and the other opens ChangeActivity. initData is empty, so nothing here fills
 * textBalance.
 */
package com.eb.new_line_seller.controler.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.util.IntentUtil;

public class BalanceActivity extends BaseActivity {


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_balance)
    TextView textBalance;
    @Bind(R.id.layout_tixian)
    LinearLayout layoutTixian;
    @Bind(R.id.layout_change)
    LinearLayout layoutChange;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated BalanceActivity$$ViewBinder, which fills the fields and attaches the
        // click listeners; before this call every field is null.
        ButterKnife.bind(this);
    }


    /**
     * Any id outside the three cases reaches the switch and does nothing.
     */
    @OnClick({R.id.text_return, R.id.layout_tixian, R.id.layout_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_tixian:
                IntentUtil.startActivity(BalanceActivity.this, TixianActivity.class);
                break;
            case R.id.layout_change:
                IntentUtil.startActivity(BalanceActivity.this, ChangeActivity.class);
                //零钱
                break;
            case R.id.text_return:
                finish();
                break;
        }
    }
}
