/*
 * Shows one coupon passed in the Intent and offers buttons to change its state or delete it.
 * initData builds the SettingPresenter around settingListener, reads the bean, fills the cash
 * amount, quantity, dates and description, and uses the state to show at most one of the cancel,
 * confirm and delete buttons. A button click opens a loading dialog and sends a presenter request
 * for couponid. settingListener closes the dialog when the reply or an error comes back and
 * finishes the activity only for code 200.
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

public class XianjinCouponDetailActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_coupon_info)
    TextView textCouponInfo;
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
    @Bind(R.id.edit_coupon_xianjin)
    TextView editCouponXianjin;
    @Bind(R.id.text_delete)
    TextView textDelete;
    private SettingPresenter settingPresenter;
    /**
     * Holds the bean's coupon id for the click handler. It stays empty if initData found no bean.
     */
    String couponid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xianjin_coupon;
    }

    /**
     * Null until initData reads the Intent extra, and also null when that extra is missing.
     */
    private CouponSetListBean.DataBean dataBean = null;

    @Override
    protected void initData() {
        // The title is set whether or not a bean arrives.
        textTitle.setText("现金券设置");
        // Passing settingListener here works because that field was initialized during
        // construction, before initData runs.
        settingPresenter = new SettingPresenter(settingListener, this);
        // The sender must store the bean under the joined key CouponSetListBean.DataBean, and it
        // must be of this type or the cast throws.
        dataBean = (CouponSetListBean.DataBean) getIntent().getSerializableExtra("CouponSetListBean" + ".DataBean");
        if (dataBean != null) {
            String ruleContent = "";
            String couponName = "";
            String cashMoney = "";
            String effectiveTime = "";
            String goodsId = "";
            String discount = "";
            String fullMoney = "";
            String shopId = "";
            String couponId = "";
            String serviceId = "";
            String type = "";
            String minusMoney = "";
            String invalidTime = "";
            String coupnonNum = "";
            String status = "";
            ruleContent = dataBean.getRuleContent();
            couponName = dataBean.getCouponName();
            cashMoney = dataBean.getCashMoney();
            effectiveTime = dataBean.getEffectiveTime();
            goodsId = dataBean.getGoodsId();
            discount = dataBean.getDiscount();
            fullMoney = dataBean.getFullMoney();
            shopId = dataBean.getShopId();
            couponId = dataBean.getCouponId();
            serviceId = dataBean.getServiceId();
            type = dataBean.getType();
            minusMoney = dataBean.getMinusMoney();
            invalidTime = dataBean.getInvalidTime();
            coupnonNum = dataBean.getCouponNum();
            status = dataBean.getState();
            // Saved in a field because the click handler needs the id after initData returns.
            couponid = couponId;
            // Only cashMoney fills the amount view here. The dates are formatted through
            // DateUtils.DateFormat_ymds, and the other values are shown as stored.
            editCouponXianjin.setText(cashMoney);
            editCouponQuantity.setText(coupnonNum + "");
            textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
            textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
            editDes.setText(ruleContent);
            // State 1 shows only cancel, 2 and 3 show only delete, 4 shows only confirm, and
            // anything else, null included, hides all three. The literal-first equals is what
            // keeps null from throwing.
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

    @OnClick({R.id.text_confirm, R.id.text_delete, R.id.text_cancel, R.id.text_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_confirm:
                startLoadingDialog();
                settingPresenter.couponOpenClose(couponid, "1");
                break;
            case R.id.text_delete:
                startLoadingDialog();
                settingPresenter.couponDelete(couponid);
                break;
            case R.id.text_cancel:
                startLoadingDialog();
                settingPresenter.couponOpenClose(couponid, "0");
                break;
            case R.id.text_return:
                activityFinish();
                break;
        }
    }



    /**
     * Built at field initialization so that it exists when initData hands it to the presenter.
     * Each override runs the SettingListener version first.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String message, int tag) {
            super.returnErrorResult(message, tag);
            // On error the dialog closes and the activity stays open.
            stopLoadingDialog();
        }

        @Override
        public void CouponOpenCloseBean(CouponOpenCloseBean couponOpenCloseBean, int code) {
            super.CouponOpenCloseBean(couponOpenCloseBean, code);
            stopLoadingDialog();
            // Any code other than 200 only closes the dialog. No toast is shown and the activity
            // is not finished.
            if (code == 200) {
                ToastUtils.show("现金券状态修改成功");
                activityFinish();
            }
        }

        @Override
        public void CouponDeleteBean(CouponDeleteBean couponDeleteBean, int code) {
            super.CouponDeleteBean(couponDeleteBean, code);
            stopLoadingDialog();
            // A successful delete shows its own toast and then finishes the activity, just as a
            // successful state change does.
            if (code == 200) {
                ToastUtils.show("现金券删除成功");
                activityFinish();
            }
        }
    };
}
