/*
 * Lets the user withdraw money through one of three methods (wechat, alipay, yinlian). initData
 * builds a HomePresenter with homeListener and requests the fee rates, which the poundage callback
 * stores per method and shows in the hint. Tapping a method row sets accountType, swaps the three
 * checkbox images and shows that method's rate. The commit button validates the inputs in order
 * and sends a withdrawal through the presenter. A response with code 200 closes the screen.
 */
package com.eb.new_line_seller.controler.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.MoneyEditText;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.PoundageBean;
import com.eb.new_line_seller.controler.data.model.bean.home_bean.WithdrawalBean;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomeListener;
import com.eb.new_line_seller.controler.data.process.hoem_process.HomePresenter;
import com.eb.new_line_seller.controler.fragment.HomeFragment;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.RegularUtils;
import com.eb.new_line_seller.util.ToastUtils;

import java.util.List;

/**
 * 提现
 */

public class TixianActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_wechat)
    ImageView imgWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.img_alipay)
    ImageView imgAlipay;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.edit_account)
    EditText editAccount;
    @Bind(R.id.edit_price)
    MoneyEditText editPrice;
    @Bind(R.id.edit_password)
    EditText editPassword;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.img_yinlian)
    ImageView imgYinlian;
    @Bind(R.id.layout_yinlian)
    LinearLayout layoutYinlian;
    @Bind(R.id.text_charges_hint)
    TextView textChargesHint;

    /**
     * Created in initData and used again by the commit button, so it is non-null only once
     * initData has run.
     */
    private HomePresenter homePresenter;

    /**
     * 1 = wechat, 2 = alipay, 3 = yinlian. It starts at 1 to match the wechat rate the poundage
     * callback first shows, and it is sent to the server as a string.
     */
    private int accountType = 1;

    /**
     * These stay empty until the poundage response arrives. Selecting a method earlier shows the
     * hint with an empty rate before the percent sign.
     */
    String wechat_poundageMoney = "";
    String alipay_poundageMoney = "";
    String yinlian_poundageMoney = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initData() {
        textTitle.setText("提现");
        homePresenter = new HomePresenter(homeListener, this);
        homePresenter.Poundage();
    }

    @OnClick({R.id.text_return, R.id.layout_wechat, R.id.layout_alipay,R.id.layout_yinlian,R.id.btn_commit})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_wechat:
                accountType=1;
                imgWechat.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_selected);
                imgAlipay.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_default);
                imgYinlian.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_default);
                // The hint appends the stored rate and a percent sign, so a rate string "0.6" is
                // shown as 0.6%.
                textChargesHint.setText("温馨提示：（费率"+wechat_poundageMoney+"%）");
                break;
            case R.id.layout_alipay:
                accountType=2;
                imgWechat.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_default);
                imgAlipay.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_selected);
                imgYinlian.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_default);
                textChargesHint.setText("温馨提示：（费率"+alipay_poundageMoney+"%）");
                break;
            case R.id.layout_yinlian:
                accountType=3;
                imgWechat.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_default);
                imgAlipay.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_default);
                imgYinlian.setBackgroundResource(R.mipmap.main_btn_gray_singlebox_selected);
                textChargesHint.setText("温馨提示：（费率"+yinlian_poundageMoney+"%）");
                break;
            case R.id.btn_commit:
                // Checks run in this order and the first failure shows a toast and returns without
                // sending: account empty, then bank card format (yinlian only), then amount empty,
                // then password empty.
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtils.show("请输入提现账号");
                    return;
                }
                // The account format is checked only for yinlian; for wechat and alipay any
                // non-empty account passes.
                if (accountType == 3) {
                    if (!RegularUtils.isBankCard(editAccount.getText().toString())) {
                        ToastUtils.show("银行卡号格式不正确");
                        return;
                    }
                }
                if (TextUtils.isEmpty(editPrice.getText().toString())) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastUtils.show("请输入账号登录密码");
                    return;
                }
                // accountType is sent as text, so 3 becomes "3". The result comes back later
                // through homeListener.withdrawal.
                homePresenter.withdrawal(accountType + "", editAccount.getText().toString(), editPrice.getText().toString(), editPassword.getText().toString());
                break;

            case R.id.text_return:
                // Sets a result carrying HomeFragment.TIXIAN for MainActivity before finishing, so
                // the caller can tell this screen has closed.
                IntentUtil.setResult(this, MainActivity.class, null, HomeFragment.TIXIAN);
                activityFinish();
                break;
        }
    }

    /**
     * Receives the presenter's asynchronous results for both the rate request and the withdrawal
     * request.
     */
    HomeListener homeListener = new HomeListener() {
        @Override
        public void returnErrorResult(String error, int type, int number) {
            super.returnErrorResult(error, type, number);
            stopLoadingDialog();
        }

        @Override
        public void withdrawal(WithdrawalBean withdrawalBean, int number) {
            super.withdrawal(withdrawalBean, number);
            // The bean is null-checked first. Only code 200 closes the screen; any other code
            // leaves the form as it is.
            if (withdrawalBean != null && withdrawalBean.getCode() == 200) {
                finish();
            }
        }

        @Override
        public void poundage(PoundageBean poundageBean, int number) {
            super.poundage(poundageBean, number);
            // The rates are read by position: index 0 feeds wechat, 1 alipay and 2 yinlian, so the
            // list must hold at least three entries in that order.
            if (poundageBean.getCode() == 200) {
                List<PoundageBean.DataBean> dataBeans = poundageBean.getData();
                wechat_poundageMoney = dataBeans.get(0).getPoundageMoney();
                alipay_poundageMoney=dataBeans.get(1).getPoundageMoney();
                yinlian_poundageMoney=dataBeans.get(2).getPoundageMoney();
                // Always shows the wechat rate, matching the default accountType of 1, even if the
                // user picked another row before the response arrived.
                textChargesHint.setText("温馨提示：（费率"+wechat_poundageMoney+"%）");
            }
        }
    };
}
