/*
 * Screen for viewing and saving a cash coupon setting of type "2". initData creates a
 * SettingPresenter wired to settingListener, shows a loading dialog, asks for the existing setting
 * and builds two date pickers. The detail callback fills the form and keeps the coupon id. Confirm
 * checks the fields in a fixed order and sends them with that id through addCouponSet. Each
 * presenter callback closes the loading dialog, and a code 200 save closes the screen.
 */
package com.eb.new_line_seller.controler.personal.coupon;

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
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 现金券
 */
public class XianjinCouponActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    @Bind(R.id.edit_coupon_xianjin)
    EditText editCouponXianjin;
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
     * Both pickers are created only in initData, and onViewClicked calls show on them, so date
     * taps depend on initData having run.
     */
    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;
    private SettingPresenter settingPresenter;

    /**
     * Starts as "" and is replaced by the id from a code 200 detail response. Whatever it holds
     * when confirm is pressed is passed as the last argument of addCouponSet.
     */
    String couponid = "";

    /**
     * Every callback first calls super and then stopLoadingDialog. This closes the dialog opened
     * before the detail request in initData or before the save in onViewClicked.
     */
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
            // Only code 200 counts as success here. Any other code just closes the dialog, and the
            // screen stays open.
            if (code == 200) {
                ToastUtils.show("现金券设置成功");
                activityFinish();
            }
        }

        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog();
            // On 200 the loaded values are copied into the form and couponId is kept, so a later
            // confirm sends it.
            if (code == 200) {
                String ruleContent = couponSetDetailBean.getData().getRuleContent();
                couponSetDetailBean.getData().getCouponName();
                String cashMoney = couponSetDetailBean.getData().getCashMoney();
                String effectiveTime = couponSetDetailBean.getData().getEffectiveTime();
                couponSetDetailBean.getData().getGoodsId();
                couponSetDetailBean.getData().getDiscount();
                couponSetDetailBean.getData().getFullMoney();
                couponSetDetailBean.getData().getShopId();
                String couponId = couponSetDetailBean.getData().getCouponId();
                couponSetDetailBean.getData().getServiceId();
                couponSetDetailBean.getData().getType();
                couponSetDetailBean.getData().getMinusMoney();
                String invalidTime = couponSetDetailBean.getData().getInvalidTime();
                String coupnonNum = couponSetDetailBean.getData().getCoupnonNum();
                couponid = couponId;
                editCouponXianjin.setText(cashMoney);
                editCouponQuantity.setText(coupnonNum + "");
                // The dates go through DateFormat_ymds before display. Confirm later reads these
                // same text views back through getTimeDD and getTimeDDSS, so those methods receive
                // whatever format is written here.
                textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
                textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
                editDes.setText(ruleContent);

            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xianjin_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("现金券设置");
        // The presenter must exist before couponSetDetail is called, and the dialog is started
        // first so that the callback's stopLoadingDialog has something to close.
        settingPresenter = new SettingPresenter(settingListener, this);
        startLoadingDialog();
        settingPresenter.couponSetDetail("2");
        initBeginDatePicker();
        initOverDatePicker();
    }

    @OnClick({R.id.text_over, R.id.text_begin, R.id.text_confirm, R.id.text_cancel, R.id.text_return})
    public void onViewClicked(View view) {
        // Taps on views with any other id fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.text_over:
                // The end picker opens at today's date as a yyyy-MM-dd string. Example: the string
                // is "2024-03-05" when the date is 5 March 2024.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                customDatePickerOver.show(now);
                break;
            case R.id.text_begin:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now2 = sdf1.format(new Date());
                customDatePickerBegin.show(now2);
                break;
            case R.id.text_confirm:
                // The checks run in order, and the first failure shows its toast and sends
                // nothing. For example, with a cash amount filled in and the quantity empty, only
                // the quantity toast appears.
                if (TextUtils.isEmpty(editCouponXianjin.getText().toString())) {
                    ToastUtils.show("请输入现金数");
                } else if (TextUtils.isEmpty(editCouponQuantity.getText().toString())) {
                    ToastUtils.show("请输入优惠券张数");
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
                    // The cash amount travels in HttpParams under the key "cashMoney". The type,
                    // quantity, converted dates, rule text and couponid are passed as separate
                    // arguments.
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("cashMoney", editCouponXianjin.getText().toString());
                    settingPresenter.addCouponSet("现金券 ", "2", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(), httpParams, couponid);
                }
                break;
            case R.id.text_cancel:
                // Cancel and return both close the screen without saving.
                activityFinish();
                break;
             case R.id.text_return:
                 activityFinish();
                 break;
        }
    }
    /**
     * 初始化时间选择器
     */
    private void initBeginDatePicker() {
        // The picker gets today's yyyy-MM-dd string and DateUtils.KCM20() as its two date
        // arguments. Its handler writes the chosen time into textBegin, which is the text confirm
        // validates and converts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerBegin.showSpecificTimeHour(false);
        customDatePickerBegin.setIsLoop(true);

    }
    /**
     * 初始化时间选择器
     */
    private void initOverDatePicker() {
        // Built like the start picker, except that the chosen time goes into textOver. That text
        // is read as the end date on confirm.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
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
