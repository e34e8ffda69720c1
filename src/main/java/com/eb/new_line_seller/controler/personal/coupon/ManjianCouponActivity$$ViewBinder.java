/*
 * Connects the coupon screen's layout views to the activity's fields and to its click handler.
 * bind looks up each of thirteen views by id in the given source, casts it to the field's type and
 * stores it on the target. For the five clickable views it also attaches a listener that forwards
 * the click to the target's single onViewClicked, which tells the views apart by id. unbind clears
 * the same thirteen fields, so it pairs with an earlier bind on the same target.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class ManjianCouponActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.coupon.ManjianCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method if the layout lacks
    // this id, so every id here must exist in the inflated layout; the quoted text only feeds that
    // message.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener drops a further click that arrives while one is still being handled,
    // so a quick double tap on return, the dates, cancel or confirm runs onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Views without a click handler are only looked up and cast; if a view's real type differs
    // from the field's declared type, castView fails.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_coupon_info, "field 'textCouponInfo'");
    target.textCouponInfo = finder.castView(view, R.id.text_coupon_info, "field 'textCouponInfo'");
    view = finder.findRequiredView(source, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
    target.editCouponQuantity = finder.castView(view, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
    view = finder.findRequiredView(source, R.id.text_begin, "field 'textBegin' and method 'onViewClicked'");
    target.textBegin = finder.castView(view, R.id.text_begin, "field 'textBegin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_over, "field 'textOver' and method 'onViewClicked'");
    target.textOver = finder.castView(view, R.id.text_over, "field 'textOver'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_des, "field 'editDes'");
    target.editDes = finder.castView(view, R.id.edit_des, "field 'editDes'");
    view = finder.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = finder.castView(view, R.id.text_cancel, "field 'textCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
    target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
    view = finder.findRequiredView(source, R.id.edit_coupon_full, "field 'editCouponFull'");
    target.editCouponFull = finder.castView(view, R.id.edit_coupon_full, "field 'editCouponFull'");
    view = finder.findRequiredView(source, R.id.edit_coupon_subtract, "field 'editCouponSubtract'");
    target.editCouponSubtract = finder.castView(view, R.id.edit_coupon_subtract, "field 'editCouponSubtract'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views, so any use of these fields
    // after unbind and before a new bind throws a NullPointerException.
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
  }
}
