/*
 * Screen for setting up a discount coupon. It loads the stored setting, fills the form with it,
 * lets the user edit the discount, quantity, date range and rule text, and submits the result.
 * initData creates the SettingPresenter, shows a loading dialog and requests the detail; the
 * response arrives in settingListener, which fills the widgets and keeps the coupon id. The
 * confirm click checks the fields in order and stops with a toast at the first one that fails. It
 * then sends the values and that id through addCouponSet, and a successful save closes the screen.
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
import com.eb.new_line_seller.util.RegularUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZhekouCouponActivity extends BaseActivity {


    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    @Bind(R.id.edit_coupon_discount)
    EditText editCouponDiscount;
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
    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;
    /**
     * Empty until the detail response supplies an id; confirm sends whatever this holds, so a
     * submit made before the detail arrives passes the empty string.
     */
    String couponid = "";
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;

    private SettingPresenter settingPresenter;

    /**
     * Each of the three handled callbacks dismisses the loading dialog started before its request,
     * whether the result is an error or data.
     */
    SettingListener settingListener = new SettingListener() {

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        // A 200 code shows a success toast and closes the screen; any other code only dismisses
        // the dialog and leaves the form open for another attempt.
        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            if (code == 200) {
                ToastUtils.show("折扣券设置成功");
                activityFinish();
            }

        }

        // On a 200 code the form is filled from the stored setting. Discount and quantity go into
        // the edit texts, and the effective and invalid times are reformatted by
        // DateUtils.DateFormat_ymds for the two date fields.
        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog();
            if (code == 200) {
                String ruleContent= couponSetDetailBean.getData().getRuleContent();
                couponSetDetailBean.getData().getCouponName();
                couponSetDetailBean.getData().getCashMoney();
                String effectiveTime= couponSetDetailBean.getData().getEffectiveTime();
                couponSetDetailBean.getData().getGoodsId();
                String discount= couponSetDetailBean.getData().getDiscount();
                couponSetDetailBean.getData().getFullMoney();
                couponSetDetailBean.getData().getShopId();
                String couponId= couponSetDetailBean.getData().getCouponId();
                couponSetDetailBean.getData().getServiceId();
                couponSetDetailBean.getData().getType();
                couponSetDetailBean.getData().getMinusMoney();
                String invalidTime= couponSetDetailBean.getData().getInvalidTime();
                String coupnonNum= couponSetDetailBean.getData().getCoupnonNum();
                // The id kept here is what confirm later passes as the last argument of
                // addCouponSet.
                couponid=couponId;
                editCouponDiscount.setText(discount+"");
                editCouponQuantity.setText(coupnonNum+"");
                textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
                textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
                editDes.setText(ruleContent);
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhekou_coupon;
    }

    /**
     * The loading dialog is shown before the detail request so it covers the wait; settingListener
     * dismisses it when the result or an error comes back.
     */
    @Override
    protected void initData() {
        textTitle.setText("折扣券设置");
        settingPresenter = new SettingPresenter(settingListener, this);
        startLoadingDialog();
        settingPresenter.couponSetDetail("1");
        initBeginDatePicker();
        initOverDatePicker();
    }


    /**
     * Handles every clickable view of the form by id; text_cancel and text_return both just close
     * the screen.
     */
    @OnClick({R.id.text_over, R.id.text_begin, R.id.text_confirm, R.id.text_cancel, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_over:
                // Each picker opens preset to today's date as yyyy-MM-dd, not to the date already
                // shown in its field.
                SimpleDateFormat sdf2 = new SimpleDateFormat(
                        "yyyy-MM-dd", Locale.CHINA);
                String now2 = sdf2.format(new Date());
                customDatePickerOver.show(now2);
                break;
            case R.id.text_begin:
                SimpleDateFormat sdf1 = new SimpleDateFormat(
                        "yyyy-MM-dd", Locale.CHINA);
                String now1 = sdf1.format(new Date());
                customDatePickerBegin.show(now1);
                break;
            case R.id.text_confirm:
                try {
                    if (TextUtils.isEmpty(editCouponDiscount.getText().toString())) {
                        ToastUtils.show("请输入折扣数");
                        return;
                    }
                    // Parsing happens before the pattern check, so text such as "abc" throws
                    // NumberFormatException. That exception reaches the catch below, which shows
                    // the same format message.
                    float discout = Float.parseFloat(editCouponDiscount.getText().toString());
                    // The discount must lie between 1 and 10 inclusive and also pass
                    // RegularUtils.isNumber. For example, 0.5 and 10.5 fail the range test while
                    // 8.5 passes it.
                    if (discout < 1 || discout > 10 || !RegularUtils.isNumber(editCouponDiscount.getText().toString())) {
                        ToastUtils.show("输入折扣格式不正确，请输入1-10之间的数字");
                        return;
                    }
                    // Quantity is checked only for emptiness; its text is sent as typed.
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

                    // Only a start later than the end is rejected; equal start and end dates pass
                    // because the comparison is strict.
                    if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                        ToastUtils.show("结束时间不能小于开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(editDes.getText().toString())) {
                        ToastUtils.show("请输入使用规则说明");
                        return;
                    }
                    // The dialog starts only after every check has passed, so a failed check never
                    // leaves it showing.
                    startLoadingDialog();
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("disount", editCouponDiscount.getText().toString());
                    // Both dates are converted from their displayed text with
                    // DateUtils.getTimeDDSS, the discount travels separately inside httpParams,
                    // and couponid from the detail response is passed last.
                    settingPresenter.addCouponSet("折扣券", "1", editCouponQuantity.getText().toString(),
                            DateUtils.getTimeDDSS(textBegin.getText().toString()),
                            DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(),
                            httpParams, couponid);
                } catch (NumberFormatException e) {
                    // Only number parsing is caught here. The toast repeats the range message
                    // because a parse failure means the discount text is not a number.
                    e.printStackTrace();
                    ToastUtils.show("输入折扣格式不正确，请输入1-10之间的数字");
                }

                break;
            case R.id.text_cancel:
                activityFinish();
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void initBeginDatePicker() {
        // The picker's range runs from today's date to the value of DateUtils.KCM20(), and the
        // chosen time is written straight into textBegin.
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA);
        String now = sdf1.format(new Date());

        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());

        customDatePickerBegin.showSpecificTimeHour(false);
        // 允许循环滚动
        customDatePickerBegin.setIsLoop(true);
    }

    /**
     * 选择时间
     */
    private void initOverDatePicker() {
        // Built the same way as the start picker, but its result goes to textOver. The two pickers
        // share no state, so the start-before-end rule is enforced only at confirm.
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA);
        String now = sdf1.format(new Date());

        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textOver.setText(time);
            }
        }, now, DateUtils.KCM20());

        customDatePickerOver.showSpecificTimeHour(false);
        // 允许循环滚动
        customDatePickerOver.setIsLoop(true);
    }
}
