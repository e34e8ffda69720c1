/*
 * Binds the views of AddDuihuanServerCouponActivity into its fields and wires its click handling.
 * In bind, each view is looked up by resource id through the ButterKnife Finder, cast to the
 * field's type and stored on the target. The five views named in the activity's @OnClick list
 * (return, exchange service, begin, over, confirm) also get a debouncing listener that forwards to
 * the single onViewClicked method. unbind clears every field it set.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class AddDuihuanServerCouponActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.coupon.new_coupon.AddDuihuanServerCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a fast double tap on confirm does not submit twice; every listener passes the view on,
    // and onViewClicked tells them apart by id.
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
    view = finder.findRequiredView(source, R.id.edit_coupon_duihua, "field 'editCouponDuihua' and method 'onViewClicked'");
    // castView infers the field's declared type, TextView here even though the id and name suggest
    // an edit box.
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
    view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it is not in the @OnClick list, so no listener is attached.
    view = finder.findRequiredView(source, R.id.linear_type_all, "field 'linearTypeAll'");
    target.linearTypeAll = finder.castView(view, R.id.linear_type_all, "field 'linearTypeAll'");
  }

  @Override
  public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textCouponInfo = null;
    target.editCouponDuihua = null;
    target.editCouponQuantity = null;
    target.textBegin = null;
    target.textOver = null;
    target.editDes = null;
    target.textConfirm = null;
    target.linearTypeAll = null;
  }
}
