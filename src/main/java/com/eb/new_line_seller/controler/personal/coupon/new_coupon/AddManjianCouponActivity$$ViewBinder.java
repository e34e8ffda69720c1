/*
 * Connects the views of AddManjianCouponActivity to its fields and sends clicks on four of them to
 * its single click handler. bind looks up each required view by id from source through the finder,
 * casts it into the matching field, and gives each clickable view a debouncing listener that calls
 * onViewClicked. unbind clears the same twelve fields so the activity stops holding the views. The
 * fields stay null until bind has run, so the activity must not touch them before that.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class AddManjianCouponActivity$$ViewBinder<T extends AddManjianCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method in that error. The returned view is reused to attach the
        // listener below.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it. The clicked view is
                // passed on so that onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are only looked up, cast and stored.
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.text_coupon_info, "field 'textCouponInfo'");
        target.textCouponInfo = finder.castView(view, R.id.text_coupon_info, "field 'textCouponInfo'");
        view = finder.findRequiredView(source, R.id.edit_coupon_full, "field 'editCouponFull'");
        target.editCouponFull = finder.castView(view, R.id.edit_coupon_full, "field 'editCouponFull'");
        view = finder.findRequiredView(source, R.id.edit_coupon_subtract, "field 'editCouponSubtract'");
        target.editCouponSubtract = finder.castView(view, R.id.edit_coupon_subtract, "field 'editCouponSubtract'");
        view = finder.findRequiredView(source, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
        target.editCouponQuantity = finder.castView(view, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
        // The begin date label is clickable so that it can open the begin date picker.
        view = finder.findRequiredView(source, R.id.text_begin, "field 'textBegin' and method 'onViewClicked'");
        target.textBegin = finder.castView(view, R.id.text_begin, "field 'textBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The end date label is wired in the same way as the begin label.
        view = finder.findRequiredView(source, R.id.text_over, "field 'textOver' and method 'onViewClicked'");
        target.textOver = finder.castView(view, R.id.text_over, "field 'textOver'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_des, "field 'editDes'");
        target.editDes = finder.castView(view, R.id.edit_des, "field 'editDes'");
        // The confirm label is the fourth view that forwards clicks to onViewClicked.
        view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
        target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bound view is still stored even though the shown activity code never reads it.
        view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
        target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
    }

    /**
     * Clears exactly the fields that bind set. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.textCouponInfo = null;
        target.editCouponFull = null;
        target.editCouponSubtract = null;
        target.editCouponQuantity = null;
        target.textBegin = null;
        target.textOver = null;
        target.editDes = null;
        target.textConfirm = null;
        target.linearTypeAll = null;
    }
}
