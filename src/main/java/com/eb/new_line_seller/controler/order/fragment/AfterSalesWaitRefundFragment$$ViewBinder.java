/*
 * Sets the fragment's recyclerView field to the view with id recyclerView found in the source,
 * reporting the quoted field name if that view is missing, and clears the field on unbind.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;

public class AfterSalesWaitRefundFragment$$ViewBinder<T extends AfterSalesWaitRefundFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
