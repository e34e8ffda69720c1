/*
 * Binds the phone-change screen's views into an UpdatePhoneActivity. bind looks up seven required
 * views by id, stores each in the matching field, and gives the return, get-code and save views a
 * debounced listener that forwards to target.onClicked. unbind clears all seven fields.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * The type bound lets the binder reach the activity's package-private view fields and its
 * onClicked method.
 */
public class UpdatePhoneActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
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
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    // The activity also turns this view's clickability on and off during the countdown. The
    // debounce here only drops rapid repeat taps and does not replace that.
    view = finder.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onClicked'");
    target.textGetCode = finder.castView(view, R.id.text_get_code, "field 'textGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The save button forwards to the same onClicked method, which tells it apart by its id.
    view = finder.findRequiredView(source, R.id.btn_keep, "field 'btnKeep' and method 'onClicked'");
    target.btnKeep = finder.castView(view, R.id.btn_keep, "field 'btnKeep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.editPhone = null;
    target.editCode = null;
    target.textGetCode = null;
    target.btnKeep = null;
  }
}
