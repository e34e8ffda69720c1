/*
 * Connects the views of AddXianjinCouponDetailActivity to its fields and sends clicks on four of
 * them to its single click handler. bind finds each required view by id from source, casts it into
 * the matching field, and gives the clickable ones a debouncing listener that calls onViewClicked.
 * unbind clears the same eleven fields. The activity can only use its fields after bind has run.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class AddXianjinCouponDetailActivity$$ViewBinder<T extends AddXianjinCouponDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names this field and method when the id is
        // missing from source.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed through so that onViewClicked can tell the four sources apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are only looked up and stored.
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.text_coupon_info, "field 'textCouponInfo'");
        target.textCouponInfo = finder.castView(view, R.id.text_coupon_info, "field 'textCouponInfo'");
        // This single amount field takes the place of the full and minus amount pair used on the
        // other coupon screen.
        view = finder.findRequiredView(source, R.id.edit_coupon_xianjin, "field 'editCouponXianjin'");
        target.editCouponXianjin = finder.castView(view, R.id.edit_coupon_xianjin, "field 'editCouponXianjin'");
        view = finder.findRequiredView(source, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
        target.editCouponQuantity = finder.castView(view, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
        // The begin date label opens its picker through onViewClicked.
        view = finder.findRequiredView(source, R.id.text_begin, "field 'textBegin' and method 'onViewClicked'");
        target.textBegin = finder.castView(view, R.id.text_begin, "field 'textBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // The confirm label forwards to the same handler, which runs the checks and the request.
        view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
        target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
        target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
    }

    /**
     * Clears every field that bind assigned. The listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.textCouponInfo = null;
        target.editCouponXianjin = null;
        target.editCouponQuantity = null;
        target.textBegin = null;
        target.textOver = null;
        target.editDes = null;
        target.textConfirm = null;
        target.linearTypeAll = null;
    }
}
