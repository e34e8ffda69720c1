/*
 * Shows an existing service exchange coupon passed in through the launching Intent and lets the
 * user open it, close it or delete it. initData reads the coupon bean and fills in the quantity,
 * start and end dates and remark. It then uses the state string to choose which of the cancel,
 * confirm and delete buttons to show. A tap calls startLoadingDialog and sends the matching
 * request through SettingPresenter. settingListener then stops the dialog and, on code 200, shows
 * a toast and finishes the screen. onViewClicked relies on initData having already set
 * settingPresenter and couponid.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.custom.CustomDatePicker;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponDeleteBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponOpenCloseBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetListBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;

public class DuihuanServerCouponDetailActivity extends BaseActivity {
    //dialog的滚轮
    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;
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
    TextView editCouponQuantity;
    @Bind(R.id.text_begin)
    TextView textBegin;
    @Bind(R.id.text_over)
    TextView textOver;
    @Bind(R.id.edit_des)
    TextView editDes;
    @Bind(R.id.text_cancel)
    TextView textCancel;
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;
    @Bind(R.id.text_delete)
    TextView textDelete;
    /**
     * Coupon id sent with every open/close and delete request. It stays empty when the Intent
     * carries no bean.
     */
    String couponid = "";
    private String select_server_id = "";//选中的服务id
    private String select_spc_id = "";//选中的规格id
    /**
     * Bean read from the Intent in initData. If it is null, the whole fill-in block is skipped and
     * the screen keeps its layout defaults.
     */
    private CouponSetListBean.DataBean dataBean = null;

    @Override
    protected int setLayoutId() {
        // The ViewBinder looks up its thirteen ids in this layout.
        return R.layout.activity_duihuan_coupon;
    }

    @Override
    protected void initData() {
        textTitle.setText("服务兑换券设置");
        // settingListener is a field initializer, so it already exists when initData runs, and the
        // presenter receives the live callback object.
        settingPresenter = new SettingPresenter(settingListener, this);
        // The extra key must match the one the launching screen used. A missing extra yields null
        // and leaves every field at its initial value.
        dataBean = (CouponSetListBean.DataBean) getIntent().getSerializableExtra("CouponSetListBean.DataBean");
        if (dataBean != null) {
            String remark = dataBean.getRuleContent();//备注（使用说明）
            dataBean.getCouponName();
            dataBean.getCashMoney();
            String begintime = dataBean.getEffectiveTime();//兑换券生效时间
            dataBean.getGoodsId();
            dataBean.getDiscount();
            dataBean.getFullMoney();
            dataBean.getShopId();
            String couponId = dataBean.getCouponId();//兑换券id
            String selected_server_id = dataBean.getServiceId();
            dataBean.getType();
            dataBean.getMinusMoney();
            String time = dataBean.getInvalidTime();//兑换券失效时间
            String shop_num = dataBean.getCouponNum();//兑换券数量
            String status = dataBean.getState();//兑换券状态
            String select_spc_id = dataBean.getSpecId();
            // Only the coupon id and selected service and spec ids are kept in fields. The other
            // values are written straight into views below.
            this.couponid = couponId;
            this.select_server_id = selected_server_id;
            this.couponid = couponId;
            this.select_spc_id = select_spc_id;
            // String concatenation turns a missing count into the visible text "null" instead of
            // throwing.
            editCouponQuantity.setText(shop_num + "");
            textBegin.setText(DateUtils.DateFormat_ymds(begintime));
            textOver.setText(DateUtils.DateFormat_ymds(time));
            // The remark is the coupon's rule text, shown unchanged.
            editDes.setText(remark);
            // The state decides which single action is offered. With "1" only cancel shows, and it
            // sends "0". With "2" or "3" only delete shows. With "4" only confirm shows, and it
            // sends "1". Any other value, including null, hides all three. Putting the literal
            // first keeps a null state from throwing.
            if ("1".equals(status)) {
                textDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.VISIBLE);
                textConfirm.setVisibility(View.GONE);

            } else if ("2".equals(status)) {
                textDelete.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.GONE);

            } else if ("3".equals(status)) {
                textDelete.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.GONE);

            } else if ("4".equals(status)) {
                textDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.VISIBLE);

            } else {
                textDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Created in initData, so it is null until that method has run.
     */
    private SettingPresenter settingPresenter;
    /**
     * Each success callback closes the screen only when code is 200. On any other code, or on an
     * error, the loading dialog is dismissed and the user stays on this screen.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String msg, int code) {//错误返回
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void CouponOpenCloseBean(CouponOpenCloseBean info, int code) {
            // The base listener runs first, then the dialog is always stopped whatever the code.
            super.CouponOpenCloseBean(info, code);
            stopLoadingDialog();
            if (code == 200) {
                ToastUtils.show("服务兑换券状态修改成功");
                activityFinish();
            }

        }

        @Override
        public void CouponDeleteBean(CouponDeleteBean info, int code) {
            // Same order as the open/close callback: base handler, stop the dialog, then toast and
            // finish only on 200.
            super.CouponDeleteBean(info, code);
            stopLoadingDialog();
            if (code == 200) {
                ToastUtils.show("服务兑换券删除成功");
                activityFinish();
            }
        }
    };


    @OnClick({R.id.text_confirm, R.id.text_delete, R.id.text_cancel, R.id.text_return, R.id.edit_coupon_duihua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_confirm:
                startLoadingDialog();
                // Sends state "1" for couponid. The button is visible only when the loaded state
                // was "4".
                settingPresenter.couponOpenClose(couponid, "1");
                break;
            case R.id.text_delete:
                startLoadingDialog();
                // Deletes by couponid. The button is visible only for states "2" and "3".
                settingPresenter.couponDelete(couponid);
                break;
            case R.id.text_cancel:
                startLoadingDialog();
                // Sends state "0". The button is visible only when the loaded state was "1".
                settingPresenter.couponOpenClose(couponid, "0");

                break;
            case R.id.text_return:
                // Leaves without sending any request, so no loading dialog is involved.
                activityFinish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            select_server_id = data.getStringExtra("server_id");
            select_spc_id = data.getStringExtra("spc_id");
        }

    }
}
