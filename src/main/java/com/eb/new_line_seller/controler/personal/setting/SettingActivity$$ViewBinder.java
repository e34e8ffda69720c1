/*
 * Connects the settings screen's layout to SettingActivity. bind looks up each of the fourteen
 * views by its id in source, casts it to the field's type and stores it on the target. For the
 * seven tappable views it also installs a listener that forwards the tap to the activity's single
 * onClick. unbind clears the same fourteen fields, so it follows bind once the views are no longer
 * needed, and the ids here must stay in step with the activity's @Bind and @OnClick lists.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * Typed on T so any SettingActivity subclass is bound with the same assignments; the target fields
 * are package-private, which lets this class in the same package write them directly.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from the layout, and its last argument
   * names the field or method for the error message, so a removed view stops binding at once
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClick'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // dispatched, so a quick double tap does not open a screen twice; doClick passes the tapped
    // view so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title, right-hand text and phone text are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    // Rows that lead somewhere are bound as LinearLayout, and the whole row receives the tap, not
    // just its text.
    view = finder.findRequiredView(source, R.id.layout_security_account, "field 'layoutSecurityAccount' and method 'onClick'");
    target.layoutSecurityAccount = finder.castView(view, R.id.layout_security_account, "field 'layoutSecurityAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_login_password, "field 'textLoginPassword'");
    target.textLoginPassword = finder.castView(view, R.id.text_login_password, "field 'textLoginPassword'");
    view = finder.findRequiredView(source, R.id.layout_delivery_address, "field 'layoutDeliveryAddress' and method 'onClick'");
    target.layoutDeliveryAddress = finder.castView(view, R.id.layout_delivery_address, "field 'layoutDeliveryAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_guide, "field 'textGuide'");
    target.textGuide = finder.castView(view, R.id.text_guide, "field 'textGuide'");
    view = finder.findRequiredView(source, R.id.layout_feelback, "field 'layoutFeelback' and method 'onClick'");
    target.layoutFeelback = finder.castView(view, R.id.layout_feelback, "field 'layoutFeelback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache-size text is bound separately from its row, because the activity writes the
    // measured size into this TextView.
    view = finder.findRequiredView(source, R.id.text_clean_cache, "field 'textCleanCache'");
    target.textCleanCache = finder.castView(view, R.id.text_clean_cache, "field 'textCleanCache'");
    view = finder.findRequiredView(source, R.id.layout_clean_cache, "field 'layoutCleanCache' and method 'onClick'");
    target.layoutCleanCache = finder.castView(view, R.id.layout_clean_cache, "field 'layoutCleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_check_up, "field 'textCheckUp'");
    target.textCheckUp = finder.castView(view, R.id.text_check_up, "field 'textCheckUp'");
    view = finder.findRequiredView(source, R.id.layout_check_up, "field 'layoutCheckUp' and method 'onClick'");
    target.layoutCheckUp = finder.castView(view, R.id.layout_check_up, "field 'layoutCheckUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The log-out button is the last tappable view; all seven listeners share the activity's one
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut' and method 'onClick'");
    target.btnLogOut = finder.castView(view, R.id.btn_log_out, "field 'btnLogOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textPhone = null;
    target.layoutSecurityAccount = null;
    target.textLoginPassword = null;
    target.layoutDeliveryAddress = null;
    target.textGuide = null;
    target.layoutFeelback = null;
    target.textCleanCache = null;
    target.layoutCleanCache = null;
    target.textCheckUp = null;
    target.layoutCheckUp = null;
    target.btnLogOut = null;
  }
}
