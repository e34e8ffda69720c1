/*
 * Binds the withdrawal screen's views into a TixianActivity. bind looks up each required view by
 * resource id in the source, casts it into the matching target field, and on five of them attaches
 * a debounced click listener that forwards to target.onClicked. unbind sets the same fourteen
 * fields back to null. bind must run before the activity reads any of these fields.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * The type bound lets this binder write the package-private fields of TixianActivity and call its
 * onClicked method directly.
 */
public class TixianActivity$$ViewBinder<T extends TixianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field, and the method where there is
   * one, so that a failed lookup of a required id reports what it was meant to fill.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each listener must be attached right after its
    // own lookup, before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_wechat, "field 'imgWechat'");
    target.imgWechat = finder.castView(view, R.id.img_wechat, "field 'imgWechat'");
    // The click listener goes on the whole wechat layout, not on imgWechat, so a tap anywhere in
    // the row selects that method; the alipay and yinlian rows follow the same pattern.
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onClicked'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_alipay, "field 'imgAlipay'");
    target.imgAlipay = finder.castView(view, R.id.img_alipay, "field 'imgAlipay'");
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onClicked'");
    target.layoutAlipay = finder.castView(view, R.id.layout_alipay, "field 'layoutAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
    // The commit button shares the same onClicked entry point as the row taps; the activity tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_yinlian, "field 'imgYinlian'");
    target.imgYinlian = finder.castView(view, R.id.img_yinlian, "field 'imgYinlian'");
    view = finder.findRequiredView(source, R.id.layout_yinlian, "field 'layoutYinlian' and method 'onClicked'");
    target.layoutYinlian = finder.castView(view, R.id.layout_yinlian, "field 'layoutYinlian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The charges hint is bound as a plain field with no listener; the activity rewrites its text
    // whenever rates arrive or the method changes.
    view = finder.findRequiredView(source, R.id.text_charges_hint, "field 'textChargesHint'");
    target.textChargesHint = finder.castView(view, R.id.text_charges_hint, "field 'textChargesHint'");
  }

  /**
   * unbind only clears the field references; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.imgWechat = null;
    target.layoutWechat = null;
    target.imgAlipay = null;
    target.layoutAlipay = null;
    target.editAccount = null;
    target.editPrice = null;
    target.editPassword = null;
    target.btnCommit = null;
    target.imgYinlian = null;
    target.layoutYinlian = null;
    target.textChargesHint = null;
  }
}
