/*
 * ButterKnife binder for the account security screen. bind stores five views on the activity and
 * makes the back text and both password rows pass their taps to target.onClick, which picks the
 * action by id. unbind clears the five fields.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class SecurityAccountActivity$$ViewBinder<T extends SecurityAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is absent from the layout, so binding stops
    // at the first missing view.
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
    // The whole row is the click target and is bound as a LinearLayout, so a tap anywhere on the
    // row reaches onClick.
    view = finder.findRequiredView(source, R.id.layout_modification_login_password, "field 'layoutModificationLoginPassword' and method 'onClick'");
    target.layoutModificationLoginPassword = finder.castView(view, R.id.layout_modification_login_password, "field 'layoutModificationLoginPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_modification_pay_password, "field 'layoutModificationPayPassword' and method 'onClick'");
    target.layoutModificationPayPassword = finder.castView(view, R.id.layout_modification_pay_password, "field 'layoutModificationPayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.layoutModificationLoginPassword = null;
    target.layoutModificationPayPassword = null;
  }
}
