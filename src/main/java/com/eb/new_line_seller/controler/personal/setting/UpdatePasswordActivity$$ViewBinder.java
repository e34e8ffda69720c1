/*
 * Connects the change-password layout to UpdatePasswordActivity. bind looks up each of the seven
 * views by id in source, casts it and stores it on the target. It wires the back text and the
 * confirm button to the activity's onClick through debouncing listeners. unbind nulls the same
 * seven fields afterwards.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the description in its last argument, so layout
   * ids and field names must agree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClick'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // The three password inputs are bound as fields only; the activity reads their text when
    // confirm is tapped.
    view = finder.findRequiredView(source, R.id.edit_oldpasswordname, "field 'editOldpasswordname'");
    target.editOldpasswordname = finder.castView(view, R.id.edit_oldpasswordname, "field 'editOldpasswordname'");
    view = finder.findRequiredView(source, R.id.edit_newpassword, "field 'editNewpassword'");
    target.editNewpassword = finder.castView(view, R.id.edit_newpassword, "field 'editNewpassword'");
    view = finder.findRequiredView(source, R.id.edit_new_password_verify, "field 'editNewPasswordVerify'");
    target.editNewPasswordVerify = finder.castView(view, R.id.edit_new_password_verify, "field 'editNewPasswordVerify'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // Debouncing ignores a repeat tap on confirm that arrives before the previous one is
    // dispatched, which keeps a double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field bind assigned, releasing the view references held by the activity.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.editOldpasswordname = null;
    target.editNewpassword = null;
    target.editNewPasswordVerify = null;
    target.btnConfirm = null;
  }
}
