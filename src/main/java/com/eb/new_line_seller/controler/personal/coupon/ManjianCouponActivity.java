/*
 * Loads an existing coupon setting into a form and sends the edited form back to the server.
 * initData builds the SettingPresenter with the listener, shows a loading dialog and requests the
 * details with type "4". The listener's callbacks close the dialog and, on code 200, fill the
 * fields and keep the returned coupon id. Two date pickers write the chosen days into the start
 * and end fields. On confirm, onViewClicked checks the fields in a fixed order and, if all pass,
 * posts them with the same type and the kept id; a save result with code 200 closes the screen.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.CustomDatePicker;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AddCouponSetBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetDetailBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ManjianCouponActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    @Bind(R.id.edit_coupon_quantity)
    EditText editCouponQuantity;
    @Bind(R.id.text_begin)
    TextView textBegin;
    @Bind(R.id.text_over)
    TextView textOver;
    @Bind(R.id.edit_des)
    EditText editDes;
    @Bind(R.id.text_cancel)
    TextView textCancel;
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;
    @Bind(R.id.edit_coupon_full)
    EditText editCouponFull;
    @Bind(R.id.edit_coupon_subtract)
    EditText editCouponSubtract;
    /**
     * Stays empty until a details response with code 200 supplies an id; confirm sends whatever it
     * holds at that moment, so a save made before the details arrive carries the empty string.
     */
    String couponid = "";
    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;
    private SettingPresenter settingPresenter;
    /**
     * Each callback calls super first and then dismisses the loading dialog that initData or the
     * confirm branch opened, so the dialog closes on both error and success.
     */
    SettingListener settingListener = new SettingListener(){
        @Override
        public void returnErrorResult(String message, int code) {
            super.returnErrorResult(message, code);
            stopLoadingDialog();
        }

        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Any code other than 200 only dismisses the dialog and leaves the screen open with
            // the form unchanged.
            if (code == 200) {
                ToastUtils.show("满减券设置成功");
                activityFinish();
            }
        }

        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog(); if (code == 200){
                // Only the id, the two money values, the count, the two times and the rule text
                // reach the form; the two times pass through DateUtils.DateFormat_ymds before they
                // are shown.
                String ruleContent = couponSetDetailBean.getData().getRuleContent();
                couponSetDetailBean.getData().getCouponName();
                couponSetDetailBean.getData().getCashMoney();
                String effectiveTime = couponSetDetailBean.getData().getEffectiveTime();
                couponSetDetailBean.getData().getGoodsId();
                couponSetDetailBean.getData().getDiscount();
                String fullMoney = couponSetDetailBean.getData().getFullMoney();
                couponSetDetailBean.getData().getShopId();
                String couponId = couponSetDetailBean.getData().getCouponId();
                couponSetDetailBean.getData().getServiceId();
                couponSetDetailBean.getData().getType();
                String minusMoney = couponSetDetailBean.getData().getMinusMoney();
                String invalidTime = couponSetDetailBean.getData().getInvalidTime();
                String coupnonNum = couponSetDetailBean.getData().getCoupnonNum();

                couponid=couponId;
                editCouponFull.setText(fullMoney);
                editCouponSubtract.setText(minusMoney);
                // A missing count leaves the field empty, so the save asks for one.
                editCouponQuantity.setText(coupnonNum);
                textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
                textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
                editDes.setText(ruleContent);
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_manjian_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("满减券设置");
        // The presenter must exist before the request below, and its results come back through
        // settingListener, which writes into the bound views.
        settingPresenter = new SettingPresenter(settingListener, this);
        startLoadingDialog();
        // The literal "4" is also the type sent on save, so the screen reads and writes the same
        // kind of coupon setting.
        settingPresenter.couponSetDetail("4");
        initBeginDatePicker();
        initOverDatePicker();
    }

    @OnClick({R.id.text_over, R.id.text_begin, R.id.text_confirm, R.id.text_cancel, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_over:
                //结束时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                // Each open starts the picker at today's date rather than at the day already in
                // the field.
                customDatePickerOver.show(now);
                break;
            case R.id.text_begin:
                //开始时间
                sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                now = sdf.format(new Date());
                customDatePickerBegin.show(now);
                break;
            case R.id.text_confirm:
                // The checks run top to bottom and stop at the first failure, which shows one
                // toast; only when every field passes is the dialog opened and the request sent.
                if (TextUtils.isEmpty(editCouponFull.getText().toString())) {
                    ToastUtils.show("请输入满减券金额");
                } else if (TextUtils.isEmpty(editCouponSubtract.getText().toString())) {
                    ToastUtils.show("请输入满减券优惠金额");
                } else if (TextUtils.isEmpty(editCouponQuantity.getText().toString())) {
                    ToastUtils.show("请输入满减券张数");
                } else if (TextUtils.isEmpty(textBegin.getText().toString())) {
                    ToastUtils.show("请选择开始时间");
                } else if (TextUtils.isEmpty(textOver.getText().toString())) {
                    ToastUtils.show("请输入结束时间");
                } else if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                    ToastUtils.show("结束时间不能小于开始时间");
                } else if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入使用规则说明");
                } else {
                    startLoadingDialog();
                    // The two money amounts go in the extra HttpParams, while the count, both
                    // times converted by DateUtils.getTimeDDSS, the rule text and couponid travel
                    // as separate arguments.
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("fullMoney",editCouponFull.getText().toString());
                    httpParams.put("minusMoney",editCouponSubtract.getText().toString());
                    settingPresenter.addCouponSet("满减券 ", "4", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()),
                            DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(),httpParams,couponid);
                }
                break;
            // Cancel and return share this branch and close the screen without saving.
            case R.id.text_cancel:
            case R.id.text_return:

                activityFinish();
                break;
        }
    }

    private void initBeginDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // The handler writes the picked text straight into the start field, which confirm later
        // reads back and converts; the picker is created with today's date and the value of
        // DateUtils.KCM20().
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textBegin.setText(time);

            }
        }, now, DateUtils.KCM20());
        // 不显示时和分
        customDatePickerBegin.showSpecificTimeHour(false);
        customDatePickerBegin.setIsLoop(true);
    }

    private void initOverDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // Same setup as the start picker, but the choice lands in the end field.
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textOver.setText(time);

            }
        }, now, DateUtils.KCM20());
        // 不显示时和分
        customDatePickerOver.showSpecificTimeHour(false);
        customDatePickerOver.setIsLoop(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the @OnClick wiring for this activity through the matching
        // ViewBinder.
        ButterKnife.bind(this);
    }
}
