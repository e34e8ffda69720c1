/*
 * Screen for setting up a service exchange coupon: it loads any saved settings, lets the user
 * choose a service, count, start and end dates and a rule text, and submits them. initData builds
 * a SettingPresenter that reports back to settingListener, shows a loading dialog and asks for
 * coupon type "5". When that detail arrives, the form is filled in and the service, spec and
 * coupon ids are kept in fields. Choosing a service in CouponSelectServerActivity replaces those
 * ids through onActivityResult. Confirm checks the form and sends everything, with the stored ids,
 * back through the presenter.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.content.Intent;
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
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AddCouponSetBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetDetailBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponSelectServerActivity;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DuihuanServerCouponActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    @Bind(R.id.edit_coupon_duihua)
    TextView editCouponDuihua;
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


    /**
     * Stays empty until a detail response with code 200 sets it. Confirm passes it to addCouponSet
     * in either case.
     */
    String couponid = "";//兑换券 标识ID
    /**
     * initData creates both pickers, and onViewClicked calls show on them without a null check.
     */
    private CustomDatePicker customDatePickerBegin, customDatePickerOver;
    private SettingPresenter settingPresenter;

    /**
     * Set by the detail response or by the service picker's result. Confirm rejects an empty
     * service id but does not check select_spc_id.
     */
    private String select_server_id = "";
    private String select_spc_id = "";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_duihuan_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("\u670d\u52a1\u5151\u6362\u5238\u8bbe\u7f6e");
        settingPresenter = new SettingPresenter(settingListener, this);
        // The dialog is closed in whichever listener callback answers: the detail response or the
        // error.
        startLoadingDialog();
        // "5" is the same type code that confirm later sends to addCouponSet.
        settingPresenter.couponSetDetail("5");
        initBeginDatePicker();
        initOverDatePicker();
    }

    @OnClick({R.id.text_return, R.id.edit_coupon_duihua, R.id.text_over, R.id.text_begin, R.id.text_cancel, R.id.text_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_over:
                // Today's date, formatted yyyy-MM-dd, is the date the picker opens at.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                customDatePickerOver.show(now);
                break;
            case R.id.text_begin:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now1 = sdf1.format(new Date());
                customDatePickerBegin.show(now1);
                break;
            case R.id.text_cancel:
                activityFinish();
                break;
            case R.id.text_confirm:
                // The checks run in order, and the first one that fails shows a toast and leaves
                // the switch. The user sees one message at a time and nothing is sent.
                if (TextUtils.isEmpty(select_server_id)) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u670d\u52a1");
                    break;
                }
                if (TextUtils.isEmpty(editCouponQuantity.getText().toString())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u4f18\u60e0\u5238\u5f20\u6570");
                    break;
                }
                if (TextUtils.isEmpty(textBegin.getText().toString())) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                    break;
                }
                if (TextUtils.isEmpty(textOver.getText().toString())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u7ed3\u675f\u65f6\u95f4");
                    break;
                }

                // Both texts are parsed by getTimeDD and compared. A start date after the end date
                // is rejected. Equal dates give time_begin == time_over, which passes.
                long time_begin = DateUtils.getTimeDD(textBegin.getText().toString());
                long time_over = DateUtils.getTimeDD(textOver.getText().toString());
                if(time_begin>time_over){
                    ToastUtils.show("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
                    break;
                }

                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u4f7f\u7528\u89c4\u5219\u8bf4\u660e");
                    break;
                }
                startLoadingDialog();
                // The service id and spec id travel as extra params. The spec id may still be
                // empty here.
                HttpParams httpParams = new HttpParams();
                httpParams.put("serviceId",select_server_id);
                httpParams.put("specId",select_spc_id);

                // The date texts are converted again with getTimeDDSS for the request. The success
                // callback closes the dialog and the screen.
                settingPresenter.addCouponSet("\u670d\u52a1\u5151\u6362\u5238 ", "5", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()),DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(),httpParams, couponid);
                break;
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.edit_coupon_duihua:
                Intent intent = new Intent(this, CouponSelectServerActivity.class);
                // onActivityResult does not check the request code 100. Any RESULT_OK result that
                // carries a server_id counts.
                startActivityForResult(intent,100);
                break;

        }
    }

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Only code 200 shows the success toast and finishes the screen. Any other code just
            // closes the dialog, and the user can try again.
            if (code == 200) {
                ToastUtils.show("\u5151\u6362\u670d\u52a1\u5238\u8bbe\u7f6e\u6210\u529f");
                activityFinish();
            }
        }

        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog();
            if (code == 200) {
                // Only the rule text, spec id, dates, coupon id, service id and count are used.
                // The other getters below are called and their results dropped.
                String ruleContent = couponSetDetailBean.getData().getRuleContent();
                String specId = couponSetDetailBean.getData().getSpecId();
                couponSetDetailBean.getData().getCouponName();
                couponSetDetailBean.getData().getCashMoney();
                String effectiveTime = couponSetDetailBean.getData().getEffectiveTime();
                couponSetDetailBean.getData().getGoodsId();
                couponSetDetailBean.getData().getDiscount();
                couponSetDetailBean.getData().getFullMoney();
                couponSetDetailBean.getData().getShopId();
                String couponId = couponSetDetailBean.getData().getCouponId();
                String serviceId = couponSetDetailBean.getData().getServiceId();
                couponSetDetailBean.getData().getType();
                couponSetDetailBean.getData().getMinusMoney();

                String invalidTime = couponSetDetailBean.getData().getInvalidTime();
                String coupnonNum = couponSetDetailBean.getData().getCoupnonNum();

                // Storing these ids means a confirm without picking a new service resends the
                // loaded service.
                select_server_id = serviceId;
                couponid = couponId;
                select_spc_id = specId;

                editCouponQuantity.setText(coupnonNum + "");
                // These texts are what confirm later parses with getTimeDD and getTimeDDSS.
                textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
                textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
                editDes.setText(ruleContent);
            }
        }
    };

    /**
     * The selected date string goes straight into textBegin. The picker's range runs from today's
     * date to the value of DateUtils.KCM20().
     */
    private void initBeginDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerBegin.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerBegin.setIsLoop(true); // 允许循环滚动
    }


    /**
     * Built the same way as the start picker, but it writes into textOver. The start and end
     * choices stay separate until confirm compares them.
     */
    private void initOverDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textOver.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerOver.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerOver.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with a service id replaces the ids. Backing out of the
        // selection keeps the previous choice.
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("server_id"))) {
            select_server_id = data.getStringExtra("server_id");
            // spc_id is read without a check, so select_spc_id takes whatever the picker returned,
            // even a missing value.
            select_spc_id = data.getStringExtra("spc_id");

        }
    }
}
