/*
 * Connects the discount coupon detail activity's fields to the views in its inflated layout, and
 * routes clicks from four of those views to the activity's single onViewClicked handler. bind
 * looks up each view by id in the source, casts it to the field's declared type and stores it on
 * the target. unbind later clears the same thirteen fields. bind has to run after the layout
 * exists and before the activity reads any of these fields.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * The type bound on T lets the binder write the activity's package-visible fields directly.
 */
public class ZhekouCouponDetailActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.coupon.new_coupon.ZhekouCouponDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup. Each click listener below captures target, not
    // view, so reassigning view later does not change listeners already set.
    View view;
    // findRequiredView fails with this description if the layout has no text_return view, so a
    // layout change that drops an id shows up here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    // castView casts to the field's declared type, here TextView. A view of an incompatible class
    // fails with the quoted field name.
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on return runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, and the activity tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_coupon_info, "field 'textCouponInfo'");
    target.textCouponInfo = finder.castView(view, R.id.text_coupon_info, "field 'textCouponInfo'");
    // The discount and quantity ids are cast to the field type TextView, which an EditText in the
    // layout also satisfies because it is a TextView subclass.
    view = finder.findRequiredView(source, R.id.edit_coupon_discount, "field 'editCouponDiscount'");
    target.editCouponDiscount = finder.castView(view, R.id.edit_coupon_discount, "field 'editCouponDiscount'");
    view = finder.findRequiredView(source, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
    target.editCouponQuantity = finder.castView(view, R.id.edit_coupon_quantity, "field 'editCouponQuantity'");
    view = finder.findRequiredView(source, R.id.text_begin, "field 'textBegin'");
    target.textBegin = finder.castView(view, R.id.text_begin, "field 'textBegin'");
    view = finder.findRequiredView(source, R.id.text_over, "field 'textOver'");
    target.textOver = finder.castView(view, R.id.text_over, "field 'textOver'");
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
    // This container is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
    target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
    // Delete is the last of the four views that get a click listener.
    view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onViewClicked'");
    target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind, so the activity no longer holds references to the
    // views.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textCouponInfo = null;
    target.editCouponDiscount = null;
    target.editCouponQuantity = null;
    target.textBegin = null;
    target.textOver = null;
    target.editDes = null;
    target.textCancel = null;
    target.textConfirm = null;
    target.linearTypeAll = null;
    target.textDelete = null;
  }
}
