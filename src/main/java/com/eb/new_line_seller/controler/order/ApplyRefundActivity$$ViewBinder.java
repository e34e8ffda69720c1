/*
 * Binds the refund-application layout's views to ApplyRefundActivity's fields and routes three
 * kinds of click to its onViewClicked. Each id is looked up with findRequiredView and cast to the
 * field's type. layout_refund and layout_refund_sales get both a field and a listener, while
 * image_return gets only a listener. unbind therefore clears ten fields and never touches the back
 * image.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required. A layout without one of these ids fails binding at that point,
        // and the description names the field or method that needed it.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.image_commodity, "field 'imageCommodity'");
        target.imageCommodity = finder.castView(view, R.id.image_commodity, "field 'imageCommodity'");
        view = finder.findRequiredView(source, R.id.text_commodity_name, "field 'textCommodityName'");
        target.textCommodityName = finder.castView(view, R.id.text_commodity_name, "field 'textCommodityName'");
        view = finder.findRequiredView(source, R.id.text_commodity_specification, "field 'textCommoditySpecification'");
        target.textCommoditySpecification = finder.castView(view, R.id.text_commodity_specification, "field 'textCommoditySpecification'");
        view = finder.findRequiredView(source, R.id.text_commodity_price, "field 'textCommodityPrice'");
        target.textCommodityPrice = finder.castView(view, R.id.text_commodity_price, "field 'textCommodityPrice'");
        view = finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
        target.textCommodityNumber = finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
        view = finder.findRequiredView(source, R.id.layout_refund, "field 'layoutRefund' and method 'onViewClicked'");
        target.layoutRefund = finder.castView(view, R.id.layout_refund, "field 'layoutRefund'");
        // Debounced listener that forwards to onViewClicked. The same pattern is repeated for each
        // clickable id, and the activity tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_refund_sales, "field 'layoutRefundSales' and method 'onViewClicked'");
        target.layoutRefundSales = finder.castView(view, R.id.layout_refund_sales, "field 'layoutRefundSales'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No field is stored for image_return, and the looked-up view is used only to attach the
        // click listener.
        view = finder.findRequiredView(source, R.id.image_return, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the ten view references. The listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.imageCommodity = null;
        target.textCommodityName = null;
        target.textCommoditySpecification = null;
        target.textCommodityPrice = null;
        target.textCommodityNumber = null;
        target.layoutRefund = null;
        target.layoutRefundSales = null;
    }
}
