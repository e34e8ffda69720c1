/*
 * ButterKnife binder that connects the pay-password screen's views to the activity's fields. bind
 * looks up each id in source, casts the view to the field's type and stores it on target. For the
 * back text, the get-code text and the confirm button it also installs a listener that passes the
 * tap to target.onClick. unbind only clears the nine fields.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * T is bounded by the activity type so the assignments below can reach its package-visible fields,
 * which therefore must not be made private.
 */
public class ModificationPayPasswordActivity$$ViewBinder<T extends ModificationPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClick'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous debounced tap has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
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
    // The get-code text is both a field and a click source; its tap goes to the same onClick,
    // which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode' and method 'onClick'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_new_password, "field 'editNewPassword'");
    target.editNewPassword = finder.castView(view, R.id.edit_new_password, "field 'editNewPassword'");
    view = finder.findRequiredView(source, R.id.edit_new_password_verify, "field 'editNewPasswordVerify'");
    target.editNewPasswordVerify = finder.castView(view, R.id.edit_new_password_verify, "field 'editNewPasswordVerify'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.editPhone = null;
    target.editCode = null;
    target.textCode = null;
    target.editNewPassword = null;
    target.editNewPasswordVerify = null;
    target.btnConfirm = null;
  }
}
