/*
 * Collects a single cash amount, a count, begin and end dates and usage text, checks them in a
 * fixed order, and submits them through SettingPresenter. initData creates the presenter with
 * settingListener and builds the two date pickers. The pickers fill textBegin and textOver, which
 * the confirm branch reads and converts through DateUtils. settingListener closes the loading
 * dialog opened before the request, and on code 200 it shows a toast and finishes the screen.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.CustomDatePicker;
import com.eb.new_line_seller.controler.custom.MoneyEditText;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AddCouponSetBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddXianjinCouponDetailActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    @Bind(R.id.edit_coupon_xianjin)
    MoneyEditText editCouponXianjin;
    @Bind(R.id.edit_coupon_quantity)
    EditText editCouponQuantity;
    @Bind(R.id.text_begin)
    TextView textBegin;
    @Bind(R.id.text_over)
    TextView textOver;
    @Bind(R.id.edit_des)
    EditText editDes;
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;
    private CustomDatePicker customDatePickerBegin, customDatePickerOver;
    private SettingPresenter settingPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_xianjin_coupon_detail;
    }

    @Override
    protected void initData() {
        textTitle.setText("现金券设置");
        // settingListener is set by its field initializer before initData runs, so the presenter
        // gets a live listener.
        settingPresenter = new SettingPresenter(settingListener, this);
        // The pickers are created here because the begin and end taps call show on them without a
        // null check.
        initBeginDatePicker();
        initOverDatePicker();
    }

    /**
     * Passed unchanged as the last argument of addCouponSet.
     */
    String couponid = "";

    @OnClick({R.id.text_return, R.id.text_confirm, R.id.text_begin, R.id.text_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            // The current date is formatted again at each tap, so the picker always opens on
            // today.
            case R.id.text_begin:
                SimpleDateFormat sdf_b = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now_b = sdf_b.format(new Date());
                customDatePickerBegin.show(now_b);
                break;
            case R.id.text_over:
                SimpleDateFormat sdf_o = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now_o = sdf_o.format(new Date());
                customDatePickerOver.show(now_o);
                break;
            // The checks stop at the first failure with a toast. Nothing is sent and no dialog is
            // shown in that case.
            case R.id.text_confirm:
                if (TextUtils.isEmpty(editCouponXianjin.getText().toString())) {
                    ToastUtils.show("请输入现金");
                    return;
                }
                // For example, "0" or "0.00" parses to 0 and is rejected.
                if (Double.parseDouble(editCouponXianjin.getText().toString()) <= 0) {
                    ToastUtils.show("现金不能为零");
                    return;
                }

                if (TextUtils.isEmpty(editCouponQuantity.getText().toString())) {
                    ToastUtils.show("请输入优惠券张数");
                    return;
                }

                if (TextUtils.isEmpty(textBegin.getText().toString())) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(textOver.getText().toString())) {
                    ToastUtils.show("请输入结束时间");
                    return;
                }

                // Only a begin value strictly greater than the end value is refused, so the same
                // day for both is accepted.
                if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }

                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入使用规则说明");
                    return;
                }

                // The dialog is opened only after all checks pass. Both listener callbacks close
                // it.
                startLoadingDialog();
                HttpParams httpParams = new HttpParams();
                // The amount is sent as the typed text under a single key, where the other coupon
                // screen uses two keys.
                httpParams.put("cashMoney", editCouponXianjin.getText().toString());

                // The type argument is "2" here, against "4" on the other coupon screen. The label
                // dates are converted by DateUtils.getTimeDDSS.
                settingPresenter.addCouponSet("现金券 ", "2", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(), httpParams, couponid);


                break;
        }

    }


    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String info, int code) {
            super.returnErrorResult(info, code);
            // On error the dialog closes and the form stays filled in for another attempt.
            stopLoadingDialog();
        }

        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Any other code closes the dialog but leaves the screen open without a toast from
            // this method.
            if (code == 200) {
                ToastUtils.show("现金券设置成功");
                activityFinish();
            }
        }
    };

    private void initBeginDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // The picked string goes straight into textBegin, which the confirm checks read.
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerBegin.showSpecificTimeHour(false);
        customDatePickerBegin.setIsLoop(true);
    }

    private void initOverDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // This matches the begin picker except that it fills textOver.
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textOver.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerOver.showSpecificTimeHour(false);
        customDatePickerOver.setIsLoop(true);
    }
}
