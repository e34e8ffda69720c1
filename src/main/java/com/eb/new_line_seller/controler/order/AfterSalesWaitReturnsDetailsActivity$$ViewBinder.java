package com.eb.new_line_seller.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind(activity) finds this class by the target's class name plus $$ViewBinder and
 * runs bind, then unbind clears the fields.
 */
public class AfterSalesWaitReturnsDetailsActivity$$ViewBinder<T extends AfterSalesWaitReturnsDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with this id. The description string
        // names both the field and the click method in that error.
        view = (View) finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView.
        target.textReturn = (TextView) finder.castView(view, R.id.text_return, "field 'textReturn'");
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are bound the same way with no listener. Every id must exist in
        // activity_after_sales_wait_returns_details, or binding fails at startup.
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
        view = (View) finder.findRequiredView(source, R.id.text_order_statue, "field 'textOrderStatue'");
        target.textOrderStatue = (TextView) finder.castView(view, R.id.text_order_statue, "field 'textOrderStatue'");
        view = (View) finder.findRequiredView(source, R.id.text_order_number, "field 'textOrderNumber'");
        target.textOrderNumber = (TextView) finder.castView(view, R.id.text_order_number, "field 'textOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.text_express_number, "field 'textExpressNumber'");
        target.textExpressNumber = (TextView) finder.castView(view, R.id.text_express_number, "field 'textExpressNumber'");
        view = (View) finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
        target.textUserName = (TextView) finder.castView(view, R.id.text_userName, "field 'textUserName'");
        view = (View) finder.findRequiredView(source, R.id.text_recipients, "field 'textRecipients'");
        target.textRecipients = (TextView) finder.castView(view, R.id.text_recipients, "field 'textRecipients'");
        view = (View) finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
        target.textAddress = (TextView) finder.castView(view, R.id.text_address, "field 'textAddress'");
        view = (View) finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
        target.imageShop = (CircleImageView) finder.castView(view, R.id.image_shop, "field 'imageShop'");
        view = (View) finder.findRequiredView(source, R.id.text_shop_name, "field 'textShopName'");
        target.textShopName = (TextView) finder.castView(view, R.id.text_shop_name, "field 'textShopName'");
        // The id and the field share the name recyclerView. The cast must match the RecyclerView
        // type the activity uses.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
        target.textRemark = (TextView) finder.castView(view, R.id.text_remark, "field 'textRemark'");
        view = (View) finder.findRequiredView(source, R.id.text_distribution_type, "field 'textDistributionType'");
        target.textDistributionType = (TextView) finder.castView(view, R.id.text_distribution_type, "field 'textDistributionType'");
        view = (View) finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType'");
        target.llDistributionType = (LinearLayout) finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
        view = (View) finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
        target.textCommodityNumber = (TextView) finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
        view = (View) finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
        target.textRefundState = (TextView) finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
        view = (View) finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
        target.textRefundPrice = (TextView) finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
        view = (View) finder.findRequiredView(source, R.id.text_refund_explain, "field 'textRefundExplain'");
        target.textRefundExplain = (TextView) finder.castView(view, R.id.text_refund_explain, "field 'textRefundExplain'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView_image, "field 'recyclerViewImage'");
        target.recyclerViewImage = (RecyclerView) finder.castView(view, R.id.recyclerView_image, "field 'recyclerViewImage'");
        view = (View) finder.findRequiredView(source, R.id.text_confirmed_returns, "field 'textConfirmedReturns'");
        target.textConfirmedReturns = (TextView) finder.castView(view, R.id.text_confirmed_returns, "field 'textConfirmedReturns'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every bound field is null, so no code may touch these views afterwards. The
        // click listener stays set on the view itself.
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.textOrderStatue = null;
        target.textOrderNumber = null;
        target.textExpressNumber = null;
        target.textUserName = null;
        target.textRecipients = null;
        target.textAddress = null;
        target.imageShop = null;
        target.textShopName = null;
        target.recyclerView = null;
        target.textRemark = null;
        target.textDistributionType = null;
        target.llDistributionType = null;
        target.textCommodityNumber = null;
        target.textRefundState = null;
        target.textRefundPrice = null;
        target.textRefundExplain = null;
        target.recyclerViewImage = null;
        target.textConfirmedReturns = null;
    }
}
