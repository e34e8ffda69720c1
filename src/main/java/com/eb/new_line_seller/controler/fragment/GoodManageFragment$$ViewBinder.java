/*
 * Binds GoodManageFragment's recyclerView field to the view with id R.id.recyclerView, and clears
 * the field again on unbind.
 */
package com.eb.new_line_seller.controler.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class GoodManageFragment$$ViewBinder<T extends GoodManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, and it names the field in its message.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
