/*
 * Looks up the required view with id recyclerView in the source, casts it into the fragment's
 * recyclerView field on bind, and sets that field back to null on unbind.
 */
package com.eb.new_line_seller.controler.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class AfterSalesAllFragment$$ViewBinder<T extends AfterSalesAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
