/*
 * Connects a ManjianCouponDetailActivity to its views. bind looks up each of the fourteen views by
 * resource id, casts it to the field's declared type and stores it on the target. For the four
 * action views (return, cancel, confirm and delete) it also attaches a click listener that
 * forwards to target.onViewClicked. unbind clears the same fourteen fields. bind has to run before
 * the activity reads any of these fields, because they are null until it does.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;

public class ManjianCouponDetailActivity$$ViewBinder<T extends ManjianCouponDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, so each click listener must be attached right
        // after its own lookup and before the variable is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click has been re-enabled, so a quick double tap runs onViewClicked once, not
        // twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view is passed through unchanged, and onViewClicked tells the four
                // buttons apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.text_coupon_info, "field 'textCouponInfo'");
        target.textCouponInfo = finder.castView(view, R.id.text_coupon_info, "field 'textCouponInfo'");
        view = finder.findRequiredView(source, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
        target.editCouponQuantity = finder.castView(view, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
        view = finder.findRequiredView(source, R.id.text_begin, "field 'textBegin'");
        target.textBegin = finder.castView(view, R.id.text_begin, "field 'textBegin'");
        view = finder.findRequiredView(source, R.id.text_over, "field 'textOver'");
        target.textOver = finder.castView(view, R.id.text_over, "field 'textOver'");
        view = finder.findRequiredView(source, R.id.edit_des, "field 'editDes'");
        target.editDes = finder.castView(view, R.id.edit_des, "field 'editDes'");
        // Cancel, confirm and delete are bound the same way as return. Which of them are visible
        // is decided later by the activity, not here.
        view = finder.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
        target.textCancel = finder.castView(view, R.id.text_cancel, "field 'textCancel'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
        target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get fields only and no listener, so taps on them never reach
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
        target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
        view = finder.findRequiredView(source, R.id.edit_coupon_full, "field 'editCouponFull'");
        target.editCouponFull = finder.castView(view, R.id.edit_coupon_full, "field 'editCouponFull'");
        view = finder.findRequiredView(source, R.id.edit_coupon_subtract, "field 'editCouponSubtract'");
        target.editCouponSubtract = finder.castView(view, R.id.edit_coupon_subtract, "field 'editCouponSubtract'");
        view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onViewClicked'");
        target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.textCouponInfo = null;
        target.editCouponQuantity = null;
        target.textBegin = null;
        target.textOver = null;
        target.editDes = null;
        target.textCancel = null;
        target.textConfirm = null;
        target.linearTypeAll = null;
        target.editCouponFull = null;
        target.editCouponSubtract = null;
        target.textDelete = null;
    }

}
