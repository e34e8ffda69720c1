/*
 * Collects a coupon's full amount, minus amount, count, begin and end dates and usage text, checks
 * them in a fixed order, and submits them through SettingPresenter. initData creates the presenter
 * with settingListener and builds both date pickers. Each picker writes the chosen date into
 * textBegin or textOver, and the confirm branch of onViewClicked reads those labels and converts
 * them through DateUtils. The presenter reports back through settingListener, which closes the
 * loading dialog opened before the request and finishes the screen on code 200.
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

public class AddManjianCouponActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    @Bind(R.id.edit_coupon_full)
    MoneyEditText editCouponFull;
    @Bind(R.id.edit_coupon_subtract)
    MoneyEditText editCouponSubtract;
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
        return R.layout.activity_add_manjian_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("满减券设置");
        // settingListener is a field initializer, so it is already set when initData runs. This
        // means the presenter never receives a null listener.
        settingPresenter = new SettingPresenter(settingListener, this);
        // Both pickers must exist before the begin or end label is tapped, because onViewClicked
        // calls show on them without a null check.
        initBeginDatePicker();
        initOverDatePicker();
    }

    /**
     * Passed unchanged as the last argument of addCouponSet.
     */
    String couponid = "";

    @OnClick({R.id.text_return, R.id.text_confirm, R.id.text_begin, R.id.text_over})
    public void onViewClicked(View view) {
        // A single handler serves all four clickable ids. It branches on the id of the view it
        // receives.
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_begin:
                // The date is formatted again at each tap, so the picker opens on the current day
                // even if the screen has been open across midnight.
                SimpleDateFormat sdf_b = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now_b = sdf_b.format(new Date());
                customDatePickerBegin.show(now_b);
                break;
            case R.id.text_over:
                SimpleDateFormat sdf_o = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now_o = sdf_o.format(new Date());
                customDatePickerOver.show(now_o);
                break;
            // The checks run from top to bottom. The first failure shows a toast and returns
            // before the loading dialog or the request starts.
            case R.id.text_confirm:
                if (TextUtils.isEmpty(editCouponFull.getText().toString())) {
                    ToastUtils.show("请输入满减券金额");
                    return;
                }

                // An input of "0.00" parses to 0 and is rejected here. The minus amount below is
                // only checked for being non-empty.
                if (Double.parseDouble(editCouponFull.getText().toString()) <= 0) {
                    ToastUtils.show("满减券金额不能为零");
                    return;
                }

                if (TextUtils.isEmpty(editCouponSubtract.getText().toString())) {
                    ToastUtils.show("请输入满减券优惠金额");
                    return;
                }

                if (TextUtils.isEmpty(editCouponQuantity.getText().toString())) {
                    ToastUtils.show("请输入满减券张数");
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

                // The request is rejected only when the begin value is strictly greater than the
                // end value, so picking the same day for both passes.
                if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }

                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入使用规则说明");
                    return;
                }

                // The dialog opens only after every check has passed. Each of the two listener
                // callbacks closes it.
                startLoadingDialog();
                HttpParams httpParams = new HttpParams();
                // Both amounts are sent as the text the user typed. The other form values go to
                // addCouponSet as separate arguments.
                httpParams.put("fullMoney", editCouponFull.getText().toString());
                httpParams.put("minusMoney", editCouponSubtract.getText().toString());

                // The type argument here is "4", while the cash coupon screen passes "2". Both
                // dates are converted from the label text by DateUtils.getTimeDDSS.
                settingPresenter.addCouponSet("满减券 ", "4", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(), httpParams, couponid);


                break;
        }

    }


    /**
     * Each callback calls super before closing the dialog, so that the behaviour of the base
     * listener still runs.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String info, int code) {
            super.returnErrorResult(info, code);
            // An error only closes the dialog. The screen stays open with the entered values, so
            // the user can submit again.
            stopLoadingDialog();
        }

        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Any code other than 200 closes the dialog but leaves the screen open without a toast
            // from this method.
            if (code == 200) {
                ToastUtils.show("满减券设置成功");
                activityFinish();
            }
        }
    };

    private void initBeginDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // The handler writes the picked string directly into textBegin, which is the text that the
        // confirm checks and getTimeDDSS read.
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
        // This mirrors the begin picker but writes its result into textOver.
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
