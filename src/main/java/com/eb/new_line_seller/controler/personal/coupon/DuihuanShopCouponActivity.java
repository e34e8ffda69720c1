/*
 * Screen that loads the coupon setting of type "3", fills the form from it, lets the user pick a
 * product and a date range, validates the input and submits the setting back. initData creates the
 * SettingPresenter around settingListener, shows a loading dialog and requests the detail. Every
 * listener callback closes that dialog. The detail callback fills the form, and a successful
 * submit finishes the activity. The coupon id, goods id and spec id live in fields shared by the
 * detail callback, onActivityResult and the confirm branch, which sends them with the submission.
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
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponSelectShopActivity;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DuihuanShopCouponActivity extends BaseActivity {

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
     * Both pickers are built in initData; the text_begin and text_over clicks call show on them.
     */
    private CustomDatePicker customDatePickerBegin, customDatePickerOver;
    /**
     * Stays empty until the detail callback stores the loaded coupon id, and is passed to
     * addCouponSet as it stands.
     */
    String couponid = "";
    /**
     * Set either from the loaded detail or from the product picker's result; confirm refuses to
     * submit while this or select_spc_id is empty.
     */
    private String select_good_id = "";
    private String select_spc_id = "";

    private SettingPresenter settingPresenter;

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String er, int code) {
            super.returnErrorResult(er, code);
            // Closing the dialog on errors too keeps it from staying up after a failed request.
            stopLoadingDialog();
        }



        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Only code 200 counts as success; on any other code the dialog is already closed and
            // the screen stays open for another try.
            if (code == 200) {
                ToastUtils.show("兑换服务券设置成功");
                activityFinish();
            }
        }

        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog();
            if (code == 200) {

                String ruleContent = couponSetDetailBean.getData().getRuleContent();
                String specId = couponSetDetailBean.getData().getSpecId();
                couponSetDetailBean.getData().getCouponName();
                couponSetDetailBean.getData().getCashMoney();
                String effectiveTime = couponSetDetailBean.getData().getEffectiveTime();
                String goodsId = couponSetDetailBean.getData().getGoodsId();
                couponSetDetailBean.getData().getDiscount();
                couponSetDetailBean.getData().getFullMoney();
                couponSetDetailBean.getData().getShopId();
                String couponId = couponSetDetailBean.getData().getCouponId();
                couponSetDetailBean.getData().getServiceId();
                couponSetDetailBean.getData().getType();
                couponSetDetailBean.getData().getMinusMoney();
                String invalidTime = couponSetDetailBean.getData().getInvalidTime();
                String coupnonNum = couponSetDetailBean.getData().getCoupnonNum();

                // Keeping the loaded ids means a confirm without picking a new product resends the
                // stored goods, spec and coupon ids.
                couponid = couponId;
                select_good_id = goodsId;
                select_spc_id = specId;
                editCouponQuantity.setText(coupnonNum + "");
                // The server times are formatted by DateUtils.DateFormat_ymds for display; confirm
                // later reads these labels back through DateUtils.getTimeDD and getTimeDDSS.
                textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
                textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
                editDes.setText(ruleContent);
            }
        }

    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_duihuan_shop_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("商品兑换券设置");
        // The presenter must exist before couponSetDetail is called. The type "3" requested here
        // is the same one addCouponSet sends on confirm.
        settingPresenter = new SettingPresenter(settingListener, this);
        startLoadingDialog();
        settingPresenter.couponSetDetail("3");
        initBeginDatePicker();
        initOverDatePicker();
    }

    /**
     * Each id listed here has a case in the switch below, matching the six views the ViewBinder
     * attaches this method to.
     */
    @OnClick({R.id.text_over, R.id.edit_coupon_duihua, R.id.text_begin, R.id.text_confirm, R.id.text_cancel, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_over:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // The picker opens at today's date, formatted as year-month-day.
                String now1 = sdf1.format(new Date());
                customDatePickerOver.show(now1);
                break;
            case R.id.edit_coupon_duihua:
                Intent intent = new Intent(DuihuanShopCouponActivity.this, CouponSelectShopActivity.class);
                // The product picker's reply arrives in onActivityResult, which does not check
                // this request code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.text_begin:

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                customDatePickerBegin.show(now);
                break;
            case R.id.text_confirm:


                // The checks run in a fixed order: product, quantity, start, end, date order, rule
                // text. The first failure shows a toast and returns before any loading dialog
                // starts.
                if (TextUtils.isEmpty(select_good_id) || TextUtils.isEmpty(select_spc_id)) {
                    ToastUtils.show("请选择商品");

                    return;
                }

                if (TextUtils.isEmpty(editCouponQuantity.getText().toString())) {
                    ToastUtils.show("请输入优惠券张数");
                    return;
                } else if (TextUtils.isEmpty(textBegin.getText().toString())) {
                    ToastUtils.show("请选择开始时间");
                    return;
                } else if (TextUtils.isEmpty(textOver.getText().toString())) {
                    ToastUtils.show("请输入结束时间");
                    return;
                } else if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                } else if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入使用规则说明");
                    return;
                }
                startLoadingDialog();
                // Goods and spec ids travel as extra HttpParams, while the other fields are
                // positional arguments.
                HttpParams httpParams = new HttpParams();
                httpParams.put("goodsId", select_good_id);
                httpParams.put("specId", select_spc_id);
                // Both date labels are converted by DateUtils.getTimeDDSS before sending. couponid
                // is sent empty when no existing setting was loaded.
                settingPresenter.addCouponSet("商品兑换券 ", "3", editCouponQuantity.getText().toString(),
                        DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()),
                        editDes.getText().toString(), httpParams, couponid);
                break;

            // Cancel and return both just finish the screen, discarding any unsaved input.
            case R.id.text_cancel:
                activityFinish();
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }

    private void initBeginDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // The picker's bounds are today and the value of DateUtils.KCM20(); the chosen string is
        // written straight into textBegin, which confirm validates later.
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());
        // Configured the same way as the end picker so both labels are filled in the same way.
        customDatePickerBegin.showSpecificTimeHour(false);
        customDatePickerBegin.setIsLoop(true);
    }

    private void initOverDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // Independent of the begin picker, so an end earlier than the start can be chosen; only
        // the confirm check catches it.
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textOver.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerOver.showSpecificTimeHour(false);
        customDatePickerOver.setIsLoop(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result other than RESULT_OK, such as backing out of the product picker, leaves the
        // current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        } else {
            // Both ids are replaced together. A missing extra makes its field null, which
            // TextUtils.isEmpty treats as empty, so confirm then asks for a product again.
            select_good_id = data.getStringExtra("good_id");
            select_spc_id = data.getStringExtra("spc_id");
        }
    }

}
