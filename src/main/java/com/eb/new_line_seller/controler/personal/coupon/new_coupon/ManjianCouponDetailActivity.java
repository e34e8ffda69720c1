/*
 * Shows one coupon received through the launching Intent and lets the user change its state or
 * delete it. initData creates the SettingPresenter with settingListener and reads the coupon bean.
 * It then fills the amount, quantity, date and description views and, from the coupon's state,
 * shows at most one of the cancel, confirm and delete buttons. onViewClicked turns a button click
 * into a presenter request for the stored couponid, opening a loading dialog first.
 * settingListener closes that dialog on every reply or error and finishes the activity only when
 * the reply code is 200.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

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

public class ManjianCouponDetailActivity extends BaseActivity {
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
    @Bind(R.id.edit_coupon_full)
    TextView editCouponFull;
    @Bind(R.id.edit_coupon_subtract)
    TextView editCouponSubtract;
    @Bind(R.id.text_delete)
    TextView textDelete;
    private CustomDatePicker customDatePickerBegin;
    private CustomDatePicker customDatePickerOver;
    private SettingPresenter settingPresenter;
    /**
     * Id of the coupon on screen. It is copied from the bean in initData and sent with every
     * request from onViewClicked, and it stays empty when no bean was passed in.
     */
    String couponid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_manjian_coupon;
    }

    /**
     * Coupon taken from the Intent. It is null before initData runs, and stays null when the
     * Intent carries no extra under the key used there.
     */
    private CouponSetListBean.DataBean dataBean = null;

    @Override
    protected void initData() {
        // The title is set before the bean check, so it shows even when no coupon was passed.
        textTitle.setText("满减券设置");
        // settingListener is already non-null here because field initializers run when the
        // activity object is constructed, which is before initData.
        settingPresenter = new SettingPresenter(settingListener, this);
        // The key is the two literals joined, CouponSetListBean.DataBean. The sender must use that
        // exact string and put a bean of this type there, or the lookup returns null or the cast
        // throws.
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
            // Copied to a field because the click handler runs later and cannot see this local.
            couponid = couponId;
            // The amounts, count and description go on screen as the bean holds them. Only the two
            // dates pass through DateUtils.DateFormat_ymds for formatting.
            editCouponFull.setText(fullMoney);
            editCouponSubtract.setText(minusMoney);
            editCouponQuantity.setText(coupnonNum + "");
            textBegin.setText(DateUtils.DateFormat_ymds(effectiveTime));
            textOver.setText(DateUtils.DateFormat_ymds(invalidTime));
            editDes.setText(ruleContent);
            // The state string picks the action button. 1 shows only cancel, 2 and 3 show only
            // delete, 4 shows only confirm, and any other value hides all three. Calling equals on
            // the literal means a null state falls to the last branch instead of throwing.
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
     * Created as a field initializer so that it exists before initData hands it to the presenter.
     * Each override first calls the SettingListener version and then adds this screen's handling.
     */
    SettingListener settingListener = new SettingListener() {
        @Override
        public void returnErrorResult(String message, int tag) {
            super.returnErrorResult(message, tag);
            // An error only closes the dialog, and the activity stays open.
            stopLoadingDialog();
        }

        @Override
        public void CouponOpenCloseBean(CouponOpenCloseBean couponOpenCloseBean, int code) {
            super.CouponOpenCloseBean(couponOpenCloseBean, code);
            stopLoadingDialog();
            // A reply with any other code closes the dialog but shows no message and keeps the
            // activity open.
            if (code == 200) {
                ToastUtils.show("满减券状态修改成功");
                activityFinish();
            }
        }

        @Override
        public void CouponDeleteBean(CouponDeleteBean couponDeleteBean, int code) {
            super.CouponDeleteBean(couponDeleteBean, code);
            stopLoadingDialog();
            // A successful delete ends the activity the same way a successful state change does,
            // after a toast confirming it.
            if (code == 200) {
                ToastUtils.show("满减券删除成功");
                activityFinish();
            }
        }
    };
}
