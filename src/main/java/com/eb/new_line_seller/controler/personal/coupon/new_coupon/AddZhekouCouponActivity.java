/*
 * Lets the seller fill in a discount coupon and submit it. initData sets the title, creates a
 * SettingPresenter that reports back through settingListener, and prepares two date pickers whose
 * choices are written into textBegin and textOver. Tapping confirm checks the fields in a fixed
 * order and shows a toast for the first problem found. Only when every check passes does it open a
 * loading dialog and call addCouponSet. The listener then closes the dialog and, on code 200,
 * shows success and finishes the activity.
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
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AddCouponSetBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.RegularUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddZhekouCouponActivity extends BaseActivity {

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
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;
    private SettingPresenter settingPresenter;

    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;

    /**
     * Starts empty and is not changed in this class. It is passed as the last argument of
     * addCouponSet.
     */
    String couponid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_zhekou_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("折扣券设置");
        // The presenter must exist before confirm is tapped, because the submit branch calls it
        // directly.
        settingPresenter = new SettingPresenter(settingListener, this);
        initBeginDatePicker();
        initOverDatePicker();
    }

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            // On error only the dialog is closed, so the form stays filled in and the user can
            // retry.
            stopLoadingDialog();
        }

        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Any code other than 200 also just closes the dialog and leaves the screen open.
            if (code == 200) {
                ToastUtils.show("折扣券设置成功");
                activityFinish();
            }
        }
    };

    @OnClick({R.id.text_over, R.id.text_begin, R.id.text_confirm, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_over:
                // Each tap opens the picker at today's date formatted as yyyy-MM-dd, not at the
                // date already chosen.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                customDatePickerOver.show(now);
                break;
            case R.id.text_begin:
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now2 = sdf2.format(new Date());
                customDatePickerBegin.show(now2);
                break;
            case R.id.text_confirm:
                // The try guards Float.parseFloat. Text such as "abc" throws NumberFormatException
                // and lands in the catch, which shows the same format toast as the range check.
                try {
                    // The empty check comes first so an empty field gets its own message instead
                    // of reaching parseFloat.
                    if (TextUtils.isEmpty(editCouponDiscount.getText().toString())) {
                        ToastUtils.show("请输入折扣数");
                        break;
                    }
                    float discount = Float.parseFloat(editCouponDiscount.getText().toString());
                    // Checks run top to bottom and stop at the first failure. For example, "0.5"
                    // parses to 0.5, which is below 1, so the range toast shows. "10" passes the
                    // range but must still satisfy RegularUtils.isNumber.
                    if (discount < 1 || discount > 10 || !RegularUtils.isNumber(editCouponDiscount.getText().toString())) {
                        ToastUtils.show("输入折扣格式不正确，请输入1-10之间的数字");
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
                        // The loading dialog is opened only here and is closed by either listener
                        // callback.
                        startLoadingDialog();
                        HttpParams httpParams = new HttpParams();
                        // The discount text is sent unparsed in the extra params under the key
                        // "disount".
                        httpParams.put("disount", editCouponDiscount.getText().toString());
                        // Arguments are the type label, the type code "1" (the same code
                        // CouponListActivity uses for this screen), the quantity text without
                        // numeric checking, both dates converted by getTimeDDSS, the description,
                        // the extra params and couponid.
                        settingPresenter.addCouponSet("折扣券", "1", editCouponQuantity.getText().toString(),
                                DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()),
                                editDes.getText().toString(), httpParams, couponid);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.show("输入折扣格式不正确，请输入1-10之间的数字");
                }
                break;
        }
    }

    /**
     * The begin and over pickers are configured identically: they start at today and use
     * DateUtils.KCM20() as the other bound, with hour display off and looping on.
     */
    private void initBeginDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());

        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker's result string is written as-is. Confirm later reads it back from
                // textBegin for the emptiness and ordering checks.
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerBegin.showSpecificTimeHour(false);
        customDatePickerBegin.setIsLoop(true);
    }

    /**
     * Differs from the begin picker only in writing its result into textOver.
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
        customDatePickerOver.showSpecificTimeHour(false);
        customDatePickerOver.setIsLoop(true);
    }

}
