/*
 * Binds the fragment's recyclerView field to the view with id recyclerView when bind runs, and
 * sets the field back to null on unbind. ButterKnife's findRequiredView fails if the view is
 * missing.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;

public class AfterSalesWaitConfirmedFragment$$ViewBinder<T extends com.eb.new_line_seller.controler.order.fragment.AfterSalesWaitConfirmedFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
