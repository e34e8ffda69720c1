/*
 * Shows the apply-for-refund screen: it supplies its layout, sets the title in initData and
 * receives taps on the back image and the two refund option layouts in onViewClicked. The @Bind
 * fields and that click wiring come from ApplyRefundActivity$$ViewBinder.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;

/**
 * 申请售后退款
 */
public class ApplyRefundActivity extends BaseActivity {

    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_commodity)
    ImageView imageCommodity;
    @Bind(R.id.text_commodity_name)
    TextView textCommodityName;
    @Bind(R.id.text_commodity_specification)
    TextView textCommoditySpecification;
    @Bind(R.id.text_commodity_price)
    TextView textCommodityPrice;
    @Bind(R.id.text_commodity_number)
    TextView textCommodityNumber;
    @Bind(R.id.layout_refund)
    LinearLayout layoutRefund;
    @Bind(R.id.layout_refund_sales)
    LinearLayout layoutRefundSales;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected int setUi() {
        return 2;
    }

    @Override
    protected void initData() {
        /*标题*/
        textTitle.setText("申请退款");
    }

    /*
    * Button
    * */
    @OnClick({R.id.image_return, R.id.layout_refund, R.id.layout_refund_sales})
    public void onViewClicked(View view) {
        // Dispatches on the view id. Only image_return is handled, and it closes the screen. Taps
        // on layout_refund and layout_refund_sales reach the default branch and change nothing.
        switch (view.getId()) {
            case R.id.image_return:
                /*返回上一页*/
                activityFinish();
                break;
            default:
                break;
        }
    }


}
