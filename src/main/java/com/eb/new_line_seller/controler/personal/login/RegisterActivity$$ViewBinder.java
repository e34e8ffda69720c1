/*
 * Wires the register screen's views to a RegisterActivity. bind looks up each view by id in the
 * source and casts it into the matching field of the target. Four of the views (return, get code,
 * user agreement and register) also get click listeners, and each one calls the target's single
 * onViewClicked, which then switches on the view id. bind has to run before the activity touches
 * any of these fields. unbind later nulls the same twelve fields so the target stops holding the
 * views.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class RegisterActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in the source instead of returning null.
    // The description string only names the field and method in that error.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so rapid double taps reach onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onViewClicked'");
    target.textGetCode = finder.castView(view, R.id.text_get_code, "field 'textGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_new_password, "field 'editNewPassword'");
    target.editNewPassword = finder.castView(view, R.id.edit_new_password, "field 'editNewPassword'");
    view = finder.findRequiredView(source, R.id.edit_again_password, "field 'editAgainPassword'");
    target.editAgainPassword = finder.castView(view, R.id.edit_again_password, "field 'editAgainPassword'");
    view = finder.findRequiredView(source, R.id.edit_invitation, "field 'editInvitation'");
    target.editInvitation = finder.castView(view, R.id.edit_invitation, "field 'editInvitation'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.text_user_agreement, "field 'textUserAgreement' and method 'onViewClicked'");
    target.textUserAgreement = finder.castView(view, R.id.text_user_agreement, "field 'textUserAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    // Debouncing matters most here, because every click that passes validation in onViewClicked
    // sends a register request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only clears the fields; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.editPhone = null;
    target.editCode = null;
    target.textGetCode = null;
    target.editNewPassword = null;
    target.editAgainPassword = null;
    target.editInvitation = null;
    target.checkbox = null;
    target.textUserAgreement = null;
    target.btnRegister = null;
  }
}
