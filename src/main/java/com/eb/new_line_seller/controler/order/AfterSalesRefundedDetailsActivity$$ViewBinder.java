/*
 * Connects the refunded-order detail activity to its views. bind looks up each view by resource
 * id, casts it to the declared field type and stores it on the target, and unbind clears those
 * same fields again. Only the return button gets a click listener, which forwards to the
 * activity's onViewClicked(). ButterKnife.bind(this) in the activity's onCreate is what reaches
 * this class, so every id listed here must exist in the activity's view hierarchy when that call
 * runs.
 */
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
 * The type parameter lets one binder serve the activity or any subclass of it. Every field it
 * touches is a package-visible member of AfterSalesRefundedDetailsActivity, and this binder sits
 * in the same package.
 */
public class AfterSalesRefundedDetailsActivity$$ViewBinder<T extends AfterSalesRefundedDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and always holds the view just found, so a listener
        // has to be attached right after its own lookup and before the next reassignment.
        View view;
        // findRequiredView throws if the id is absent, and its error message uses the description
        // string naming the field and method. A missing view therefore fails at bind time instead
        // of surfacing later as a null field.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // The debouncing listener ignores taps that arrive before an accepted tap has been
        // processed, so a fast double tap on return does not run onViewClicked() twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
        target.textRefundState = finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
        view = finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
        target.textRefundPrice = finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
        view = finder.findRequiredView(source, R.id.text_refund_explain, "field 'textRefundExplain'");
        target.textRefundExplain = finder.castView(view, R.id.text_refund_explain, "field 'textRefundExplain'");
        // Two lists are bound here: recyclerView_image, which the activity fills with refund
        // images, and recyclerView, which it fills with commodity rows. Their adapters are
        // attached later by the activity, not here.
        view = finder.findRequiredView(source, R.id.recyclerView_image, "field 'recyclerViewImage'");
        target.recyclerViewImage = finder.castView(view, R.id.recyclerView_image, "field 'recyclerViewImage'");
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
        // castView casts to the field's declared type, here CircleImageView. It throws with the
        // description if the view at that id is of another class.
        view = finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
        target.imageShop = finder.castView(view, R.id.image_shop, "field 'imageShop'");
        view = finder.findRequiredView(source, R.id.text_shop_name, "field 'textShopName'");
        target.textShopName = finder.castView(view, R.id.text_shop_name, "field 'textShopName'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
        target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
        view = finder.findRequiredView(source, R.id.text_distribution_type, "field 'textDistributionType'");
        target.textDistributionType = finder.castView(view, R.id.text_distribution_type, "field 'textDistributionType'");
        // The distribution-type row is bound as a field only. Unlike the refuse-refund binder,
        // this binder attaches no click handler to it.
        view = finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType'");
        target.llDistributionType = finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
        view = finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
        target.textCommodityNumber = finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
    }

    /**
     * Only nulls the twenty fields that bind filled. The click listener set on the return view
     * stays attached to that view.
     */
    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.textRefundState = null;
        target.textRefundPrice = null;
        target.textRefundExplain = null;
        target.recyclerViewImage = null;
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
    }
}
