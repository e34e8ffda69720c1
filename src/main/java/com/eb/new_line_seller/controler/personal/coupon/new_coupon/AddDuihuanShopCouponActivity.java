/*
 * Screen for setting up a product exchange coupon. The user picks a product in
 * CouponSelectShopActivity, which returns a goods id and a spec id. The user then enters a count,
 * picks start and end days with two date pickers and writes the usage rules. Confirm validates
 * these and sends them through SettingPresenter.addCouponSet, and the result comes back through
 * settingListener. That listener's detail callback can also prefill every input, including
 * couponid, which is sent with the save.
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

/**
 * 新增商品兑换券
 */
public class AddDuihuanShopCouponActivity extends BaseActivity {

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
     * Both pickers are built in initData and must exist before text_begin or text_over is tapped,
     * since the click handler calls show on them.
     */
    private CustomDatePicker customDatePickerBegin, customDatePickerOver;
    private SettingPresenter settingPresenter;
    /**
     * Stays empty unless couponSetDetailBean fills it, and is passed as the last argument of
     * addCouponSet.
     */
    String couponid = "";//优惠券的id

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_duihuan_shop_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("商品兑换券设置");
        settingPresenter = new SettingPresenter(settingListener, this);
        //初始化开始时间
        initBeginDatePicker();
        //初始化结束时间
        initOverDatePicker();
    }

    /**
     * All five bound views share this handler, which chooses its action by view ID.
     */
    @OnClick({R.id.text_return, R.id.edit_coupon_duihua, R.id.text_begin, R.id.text_over, R.id.text_confirm})
    public void onViewClicked(View view) {
        SimpleDateFormat df;
        String now;
        switch (view.getId()) {
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.edit_coupon_duihua:
                Intent intent = new Intent(this, CouponSelectShopActivity.class);
                // Request code 100 starts the product picker; its ids are read back in
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.text_begin:
                // Each show is given today's date in the same yyyy-MM-dd format the pickers were
                // built with.
                df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                now = df.format(new Date());
                customDatePickerBegin.show(now);
                break;
            case R.id.text_over:
                df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                now = df.format(new Date());
                customDatePickerOver.show(now);
                break;
            case R.id.text_confirm:
                //添加优惠券-商品兑换
                if (TextUtils.isEmpty(select_good_id) || TextUtils.isEmpty(select_spc_id)) {
                    ToastUtils.show("请选择商品");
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
                // Only a strictly later start is rejected: the same day for both start and end
                // passes, while a start one day after the end shows the toast.
                if (DateUtils.getTimeDD(textBegin.getText().toString()) > DateUtils.getTimeDD(textOver.getText().toString())) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }
                if (TextUtils.isEmpty(editDes.getText().toString())) {
                    ToastUtils.show("请输入使用规则说明");
                    return;
                }
                // The loading dialog opens before the request; returnErrorResult and
                // addCouponSetBean both close it.
                startLoadingDialog();
                // Goods and spec ids travel in HttpParams, while the name, the type string "3",
                // the count, the converted dates, the rules and couponid are positional arguments.
                HttpParams httpParams = new HttpParams();
                httpParams.put("goodsId", select_good_id);
                httpParams.put("specId", select_spc_id);
                settingPresenter.addCouponSet("商品兑换券 ", "3", editCouponQuantity.getText().toString(), DateUtils.getTimeDDSS(textBegin.getText().toString()), DateUtils.getTimeDDSS(textOver.getText().toString()), editDes.getText().toString(), httpParams, couponid);
                break;
        }
    }

    private void initBeginDatePicker() {
        //当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = df.format(new Date());
        customDatePickerBegin = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The chosen day is written straight into textBegin, and confirm later parses that
                // text with getTimeDD and getTimeDDSS.
                textBegin.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerBegin.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerBegin.setIsLoop(true);
    }

    private void initOverDatePicker() {
        //当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = df.format(new Date());
        customDatePickerOver = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Fills textOver, the end day that confirm compares against textBegin.
                textOver.setText(time);
            }
        }, now, DateUtils.KCM20());
        customDatePickerOver.showSpecificTimeHour(false); // 不显示时和分
        customDatePickerOver.setIsLoop(true);
    }

    /**
     * Both ids must be non-empty for confirm to proceed; they are set either by the picker's
     * result or by the coupon detail callback.
     */
    private String select_good_id = "";
    private String select_spc_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker returns empty ids, which keep the earlier choice; confirm stays
        // blocked until both ids have arrived.
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("good_id"))) {
            select_good_id = data.getStringExtra("good_id");
            select_spc_id = data.getStringExtra("spc_id");
        }
    }

    /**
     * One listener handles the presenter's error, save and detail callbacks, and each of these
     * closes the loading dialog.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String errorResult, int erroCode) {
            super.returnErrorResult(errorResult, erroCode);
            // After an error only the dialog closes, and the form stays filled so the user can
            // confirm again.
            stopLoadingDialog();
        }

        @Override
        public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {
            super.addCouponSetBean(addCouponSetBean, code);
            stopLoadingDialog();
            // Only code 200 shows success and closes the screen; any other code just dismisses the
            // dialog and leaves the form as it was.
            if (code == 200) {
                ToastUtils.show("兑换商品券设置成功");
                activityFinish();
            }
        }

        @Override
        public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {
            super.couponSetDetailBean(couponSetDetailBean, code);
            stopLoadingDialog();
            if (code == 200) {
                String ruleConent = couponSetDetailBean.getData().getRuleContent();
                String specid = couponSetDetailBean.getData().getSpecId();
                couponSetDetailBean.getData().getCouponName();
                couponSetDetailBean.getData().getCashMoney();
                String couponTime = couponSetDetailBean.getData().getEffectiveTime();//这个是开始时间
                String goodId = couponSetDetailBean.getData().getGoodsId();
                couponSetDetailBean.getData().getDiscount();
                couponSetDetailBean.getData().getFullMoney();
                couponSetDetailBean.getData().getShopId();
                String id = couponSetDetailBean.getData().getCouponId();// 优惠券的id
                couponSetDetailBean.getData().getServiceId();
                couponSetDetailBean.getData().getType();
                couponSetDetailBean.getData().getMinusMoney();
                String time = couponSetDetailBean.getData().getInvalidTime();//这个时间 是结束时间
                String kucunShu = couponSetDetailBean.getData().getCoupnonNum();//这个是库存数
                // Copying the coupon, goods and spec ids means a later confirm sends them again,
                // together with this couponid.
                couponid = id;
                select_good_id = goodId;
                select_spc_id = specid;
                editCouponQuantity.setText(kucunShu + "");
                // The start and end times are reformatted by DateFormat_ymds before display, so
                // that confirm's getTimeDD parsing can read them back.
                textBegin.setText(DateUtils.DateFormat_ymds(couponTime));
                textOver.setText(DateUtils.DateFormat_ymds(time));
                editDes.setText(ruleConent);
            }
        }
    };
}
