/*
 * Form screen for creating a service exchange coupon. initData sets the title, creates a
 * SettingPresenter that reports back through the settingListener field, and builds the begin and
 * over date pickers. onViewClicked opens the service picker, shows the date pickers, and on
 * confirm validates the inputs before calling addCouponSet. The chosen ids live in
 * select_server_id, select_spc_id and couponid; they are written by onActivityResult and by the
 * detail callback, then read on confirm. The presenter and pickers exist only after initData has
 * run, so clicks depend on it having run first.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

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
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//添加兑换服务券
public class AddDuihuanServerCouponActivity extends BaseActivity {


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
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;

    /**
     * Built once in initData and reused on every click; their handlers write the picked date
     * string into textBegin or textOver, which confirm then reads back.
     */
    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;


    /**
     * Starts empty and is replaced only by the couponSetDetailBean callback; it is always sent as
     * the last argument of addCouponSet.
     */
    String couponid = "";

    private SettingPresenter settingPresenter;

    /**
     * Confirm requires select_server_id to be non-empty but sends select_spc_id as it stands,
     * empty or not.
     */
    private String select_server_id = "";
    private String select_spc_id = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_duihuan_server_coupon;
    }

    @Override
    protected void initData() {

        textTitle.setText("服务兑换券设置");

        // settingListener is a field initializer, so it is already set when the presenter is
        // created here.
        settingPresenter = new SettingPresenter(settingListener, this);

        initBeginDatePicker();
        initOverDatePicker();
    }




    @OnClick({R.id.text_over, R.id.edit_coupon_duihua, R.id.text_begin, R.id.text_confirm,
            R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.edit_coupon_duihua:
                //  兑换服务

                Intent intent = new Intent(this, CouponSelectServerActivity.class);
                // The reply arrives in onActivityResult below.
                startActivityForResult(intent, 100);

                break;
            case R.id.text_begin:
                //开始时间

                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                customDatePickerBegin.show(now);


                break;
            case R.id.text_over:
                //结束时间
                SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now2 = sdf2.format(new Date());
                customDatePickerOver.show(now2);
                break;
            case R.id.text_confirm:
                //确认申请
                if (TextUtils.isEmpty(select_server_id)) {
                    ToastUtils.show("请选择服务");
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

                // Only a strictly greater begin value is rejected, so the same day picked for both
                // begin and over passes.
                if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }


                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入使用规则说明");
                    return;
                }
                // The dialog shown here is hidden by both returnErrorResult and addCouponSetBean,
                // whichever the presenter calls.
                startLoadingDialog();
                HttpParams httpParams = new HttpParams();
                httpParams.put("serviceId", select_server_id);
                httpParams.put("specId", select_spc_id);
                // The displayed yyyy-MM-dd texts are converted with DateUtils.getTimeDDSS before
                // sending, while the fields keep their displayed form; the name string and "5" are
                // passed as they stand.
                settingPresenter.addCouponSet("服务兑换券 ", "5", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(), httpParams, couponid);
                break;
        }
    }

    private void initBeginDatePicker() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // The picker gets today's date and the value of DateUtils.KCM20() as its two string
        // arguments; the handler only fills the text field and does no range check of its own.
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textBegin.setText(time);

            }
        }, now, DateUtils.KCM20());
        customDatePickerBegin.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerBegin.setIsLoop(true); // 允许循环滚动


    }

    private void initOverDatePicker() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // Mirrors the begin picker but fills textOver; the order of the two dates is checked only
        // on confirm.
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textOver.setText(time);

            }
        }, now, DateUtils.KCM20());
        customDatePickerOver.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerOver.setIsLoop(true); // 允许循环滚动


    }







    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK with a service id replaces both ids; backing out of the picker (empty ids)
        // keeps the earlier choice. 100 is the only request started here.
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("server_id"))) {
            select_server_id = data.getStringExtra("server_id");
            select_spc_id = data.getStringExtra("spc_id");

        }

    }

    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String error, int code) {
            super.returnErrorResult(error, code);
            // The error path just hides the dialog, so every input and the chosen ids stay in
            // place for another try.
            stopLoadingDialog();
        }


        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Only code 200 closes the screen. Any other code just hides the dialog, so the form
            // stays for another try.
            if (code == 200) {
                ToastUtils.show("兑换服务券设置成功");
                activityFinish();
            }
        }

        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog();
            // On code 200 the server, spec and coupon ids are copied into the activity's fields,
            // so the next confirm sends them along with couponid, and the quantity, both dates and
            // the rule text are put into the form.
            if (code == 200) {

                String ruleContent = couponSetDetailBean.getData().getRuleContent();
                String specid = couponSetDetailBean.getData().getSpecId();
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

                AddDuihuanServerCouponActivity.this.select_server_id = serviceId;
                AddDuihuanServerCouponActivity.this.couponid = couponId;
                AddDuihuanServerCouponActivity.this.select_spc_id = specid;

                // Concatenating with an empty string turns the value into the String that setText
                // takes.
                editCouponQuantity.setText("" + coupnonNum);
                // Dates from the detail are shown through DateUtils.DateFormat_ymds, so confirm
                // later reads them back in that displayed form.
                textBegin.setText(DateUtils.DateFormat_ymds (effectiveTime));
                textOver.setText(DateUtils.DateFormat_ymds (invalidTime));
                editDes.setText(ruleContent);



            }
        }


    };
}
