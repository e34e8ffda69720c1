/*
 * Binds the four views of CheckLogisticsActivity (return text, title, right text and web view) by
 * id into its non-private fields; none gets a click listener here, and unbind clears all four.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;

public class CheckLogisticsActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.CheckLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  /**
   * Drops the activity's references to its views by nulling each field bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.webview = null;
  }
}
