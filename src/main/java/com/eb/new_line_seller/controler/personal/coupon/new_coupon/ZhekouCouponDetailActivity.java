/*
 * Shows one discount coupon handed in by the caller and lets the user delete it or switch it
 * between two states through the settings presenter. initData reads the coupon from the launching
 * intent and fills in the discount, quantity, date range and rule text. It also uses the coupon's
 * state code to choose which of the delete, cancel and confirm buttons to show. A tap on one of
 * those buttons opens the loading dialog and sends a request keyed by the stored coupon id. The
 * listener closes the dialog on any reply and finishes the activity after a 200 result.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponDeleteBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponOpenCloseBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetListBean;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingListener;
import com.eb.new_line_seller.controler.data.process.setting_process.SettingPresenter;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.ToastUtils;

public class ZhekouCouponDetailActivity extends BaseActivity {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_coupon_discount)
    TextView editCouponDiscount;
    @Bind(R.id.edit_coupon_quantity)
    TextView editCouponQuantity;
    @Bind(R.id.text_begin)
    TextView textBegin;
    @Bind(R.id.text_over)
    TextView textOver;
    @Bind(R.id.edit_des)
    TextView editDes;
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_delete)
    TextView textDelete;
    @Bind(R.id.linear_type_all)
    LinearLayout linearTypeAll;
    @Bind(R.id.text_cancel)
    TextView textCancel;
    @Bind(R.id.text_confirm)
    TextView textConfirm;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
    /**
     * Created in initData, with the settingListener field as its callback target.
     */
    private SettingPresenter settingPresenter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhekou_coupon;
    }

    /**
     * Coupon id sent with every request. It stays empty when no coupon extra was supplied.
     */
    String couponid="";
    private CouponSetListBean.DataBean dataBean = null;
    @Override
    protected void initData() {
        textTitle.setText("折扣券设置");
        // The caller must store the coupon under exactly this key. A missing extra yields null and
        // leaves every field and button at its layout default.
        dataBean = (CouponSetListBean.DataBean) getIntent().getSerializableExtra("CouponSetListBean.DataBean");
        if (dataBean != null) {
            String ruleContent = dataBean.getRuleContent();
            dataBean.getCouponName();
            dataBean.getCashMoney();

            String effectiveTime = dataBean.getEffectiveTime();
            dataBean.getGoodsId();
            String discount = dataBean.getDiscount();
            dataBean.getFullMoney();
            dataBean.getShopId();
            String couponId = dataBean.getCouponId();
            dataBean.getServiceId();
            dataBean.getType();
            dataBean.getMinusMoney();
            String invalidTime = dataBean.getInvalidTime();
            String coupnonNum = dataBean.getCouponNum();
            String state =dataBean.getState();
            // Copied into the field so the click handler can still send it after initData returns.
            couponid =couponId;
            editCouponDiscount.setText(discount+"");
            editCouponQuantity.setText(coupnonNum +"");
            // Both dates go through the same formatter, so the start and end dates show in one
            // format.
            textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
            textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
            editDes.setText(ruleContent);
            // State codes map to buttons as follows: 1 shows only cancel, 2 and 3 show only
            // delete, 4 shows only confirm, and any other value, including null, hides all three.
            if ("1".equals(state)) {
                textDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.VISIBLE);
                textConfirm.setVisibility(View.GONE);
            } else if ("2".equals(state)) {
                textDelete.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.GONE);
            } else if ("3".equals(state)) {
                textDelete.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.GONE);
            } else if ("4".equals(state)) {
                textDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.VISIBLE);
            }else {
                textDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                textConfirm.setVisibility(View.GONE);
            }
        }
        // The presenter is built even when the coupon extra is missing, in which case requests
        // carry an empty id.
        settingPresenter = new SettingPresenter(settingListener, this);
    }

    @OnClick({R.id.text_delete, R.id.text_cancel, R.id.text_return, R.id.text_confirm})
    public void onViewClicked(View view) {
        // Delete, cancel and confirm each open the loading dialog before sending a request. The
        // matching listener callback is where the dialog closes again.
        switch (view.getId()) {
            case R.id.text_delete:
                startLoadingDialog();
                settingPresenter.couponDelete(couponid);
                break;
            case R.id.text_cancel:
                startLoadingDialog();
                // Cancel and confirm call the same presenter method and differ only in the flag: 0
                // here, 1 for confirm.
                settingPresenter.couponOpenClose(couponid, "0");
                break;
            case R.id.text_return:
                activityFinish();
                break;
            case R.id.text_confirm:
                startLoadingDialog();
                settingPresenter.couponOpenClose(couponid, "1");
                break;
        }
    }
    /**
     * Assigned by a field initializer, so it already exists once the activity object is built and
     * can be handed to the presenter in initData.
     */
    SettingListener settingListener=new SettingListener() {


        @Override
        public void returnErrorResult(String msg, int code) {
            // Stops the loading dialog on any failure. The activity stays open so the user can tap
            // again.
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void CouponOpenCloseBean(CouponOpenCloseBean response, int code) {
            super.CouponOpenCloseBean(response, code);
            stopLoadingDialog();
            // Only a 200 result closes the screen. Any other code just hides the dialog and leaves
            // the page as it is.
            if (code == 200) {
                ToastUtils.show("折扣券状态修改成功");
                activityFinish();
            }
        }

        @Override
        public void CouponDeleteBean(CouponDeleteBean response, int code) {
            super.CouponDeleteBean(response, code);
            stopLoadingDialog();
            // A successful delete finishes through activityFinish, the same path the return button
            // takes.
            if (code == 200) {
                ToastUtils.show("折扣券删除成功");
                activityFinish();
            }
        }
    };
}
