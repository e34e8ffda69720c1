/*
 * Binds ServerManageActivity's views with ButterKnife: the same five ids as the goods screen are
 * looked up in source and cast into fields. The return and right text views forward debounced
 * clicks to onClicked. unbind clears the fields.
 */
package com.eb.new_line_seller.controler.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class ServerManageActivity$$ViewBinder<T extends ServerManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so an id missing from source makes bind fail with the quoted
    // field description.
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
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // This listener has the same shape as the one on the return view: one onClicked serves both
    // and switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so calling a method on one of these views in the
    // activity would throw.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
