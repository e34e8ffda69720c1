/*
 * Puts the views of the coupon screen's layout into the activity's fields, sends taps on six of
 * them to its one click handler, and clears those fields on unbind. bind looks up each id with
 * findRequiredView and casts the view into the matching field. For each clickable view it adds a
 * DebouncingOnClickListener that forwards the tap to onViewClicked. unbind nulls the same twelve
 * fields that bind filled. The ids used here have to match the activity's @Bind and @OnClick
 * annotations, or the lookups fail at runtime.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class DuihuanServerCouponActivity$$ViewBinder<T extends DuihuanServerCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so every listener below attaches to the view found just
    // before it.
    View view;
    // findRequiredView throws if the id is not in the layout, and its error message names this
    // field and method. A missing view therefore fails here, not later as a null field.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener ignores taps that come too soon after the last one, so a double tap
    // calls onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.text_coupon_info, "field 'textCouponInfo'");
    target.textCouponInfo = finder.castView(view, R.id.text_coupon_info, "field 'textCouponInfo'");
    // The field is declared as a TextView and is clickable. A tap on it opens the service picker
    // in the activity.
    view = finder.findRequiredView(source, R.id.edit_coupon_duihua, "field 'editCouponDuihua' and method 'onViewClicked'");
    target.editCouponDuihua = finder.castView(view, R.id.edit_coupon_duihua, "field 'editCouponDuihua'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
    target.editCouponQuantity = finder.castView(view, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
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
    view = finder.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = finder.castView(view, R.id.text_cancel, "field 'textCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout is bound but has no listener, so taps on it are not sent to the activity.
    view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
    target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
  }

  @Override
  public void unbind(T target) {
    // unbind only clears the fields and leaves the click listeners on the views. After this call
    // the activity must not touch these fields.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textCouponInfo = null;
    target.editCouponDuihua = null;
    target.editCouponQuantity = null;
    target.textBegin = null;
    target.textOver = null;
    target.editDes = null;
    target.textCancel = null;
    target.textConfirm = null;
    target.linearTypeAll = null;
  }
}
