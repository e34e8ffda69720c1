/*
 * Connects the widgets of the wait-for-return details layout to the matching fields of the
 * activity, attaches one click handler, and clears those fields again on unbind. bind looks up
 * each id in the source with findRequiredView, casts it to the field's type with castView and
 * stores it on the target. Only text_return also gets a listener, which forwards to onViewClicked.
 * unbind nulls the same twenty-one fields, so the activity no longer holds the views.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class AfterSalesWaitReturnsDetailsActivity$$ViewBinder<T extends AfterSalesWaitReturnsDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each findRequiredView result is cast and stored
        // before the next call overwrites it. The text_return listener has to be set right after
        // its own lookup for the same reason.
        View view;
        // The description names both the field and the method, so a missing id is reported
        // together with what depended on it. Every lookup here is required, so a layout lacking
        // any of these ids stops binding at that point.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // DebouncingOnClickListener ignores clicks that arrive before the next frame after an
        // accepted click, so rapid taps on the back text reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.text_order_statue, "field 'textOrderStatue'");
        target.textOrderStatue = finder.castView(view, R.id.text_order_statue, "field 'textOrderStatue'");
        view = finder.findRequiredView(source, R.id.text_order_number, "field 'textOrderNumber'");
        target.textOrderNumber = finder.castView(view, R.id.text_order_number, "field 'textOrderNumber'");
        view = finder.findRequiredView(source, R.id.text_express_number, "field 'textExpressNumber'");
        target.textExpressNumber = finder.castView(view, R.id.text_express_number, "field 'textExpressNumber'");
        view = finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
        target.textUserName = finder.castView(view, R.id.text_userName, "field 'textUserName'");
        view = finder.findRequiredView(source, R.id.text_recipients, "field 'textRecipients'");
        target.textRecipients = finder.castView(view, R.id.text_recipients, "field 'textRecipients'");
        view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
        target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
        view = finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
        target.imageShop = finder.castView(view, R.id.image_shop, "field 'imageShop'");
        view = finder.findRequiredView(source, R.id.text_shop_name, "field 'textShopName'");
        target.textShopName = finder.castView(view, R.id.text_shop_name, "field 'textShopName'");
        // castView hands back the view as the field's declared type, so the widget at this id must
        // really be a RecyclerView or binding fails here with the description in the message.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
        target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
        view = finder.findRequiredView(source, R.id.text_distribution_type, "field 'textDistributionType'");
        target.textDistributionType = finder.castView(view, R.id.text_distribution_type, "field 'textDistributionType'");
        // This field is a LinearLayout container rather than a TextView like its neighbours, so
        // the layout must use that type at this id.
        view = finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType'");
        target.llDistributionType = finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
        view = finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
        target.textCommodityNumber = finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
        view = finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
        target.textRefundState = finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
        view = finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
        target.textRefundPrice = finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
        view = finder.findRequiredView(source, R.id.text_refund_explain, "field 'textRefundExplain'");
        target.textRefundExplain = finder.castView(view, R.id.text_refund_explain, "field 'textRefundExplain'");
        view = finder.findRequiredView(source, R.id.recyclerView_image, "field 'recyclerViewImage'");
        target.recyclerViewImage = finder.castView(view, R.id.recyclerView_image, "field 'recyclerViewImage'");
        view = finder.findRequiredView(source, R.id.text_confirmed_returns, "field 'textConfirmedReturns'");
        target.textConfirmedReturns = finder.castView(view, R.id.text_confirmed_returns, "field 'textConfirmedReturns'");
    }

    /**
     * Meant to run after bind. It releases the references but leaves the listener set on the
     * text_return view in place.
     */
    @Override
    public void unbind(T target) {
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
