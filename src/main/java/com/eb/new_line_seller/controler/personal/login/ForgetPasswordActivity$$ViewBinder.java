/*
 * Connects the password recovery activity's fields to the views in its layout and sends taps on
 * return, get-code and confirm to the activity's onViewClicked. bind looks up each view by id,
 * casts it to the field's type and stores it on the target. unbind clears all nine fields again.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * Generic over the activity type, so the binder can write the activity's package-visible fields
 * directly.
 */
public class ForgetPasswordActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.login.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the view is missing, findRequiredView fails with this description, which names both the
    // field and the handler it feeds.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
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
    // Get-code shares the handler. The activity additionally toggles this view's clickable flag to
    // hold off repeat requests during the countdown.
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
    // Cast to Button to match the field type, so the layout view must be a Button or a subclass of
    // it.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above, so the activity drops its references to the views.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.editPhone = null;
    target.editCode = null;
    target.textGetCode = null;
    target.editNewPassword = null;
    target.editAgainPassword = null;
    target.btnSure = null;
  }
}
