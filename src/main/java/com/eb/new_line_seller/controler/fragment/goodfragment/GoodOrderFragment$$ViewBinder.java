/*
 * Connects a GoodOrderFragment to its layout. bind looks up the required view with id recyclerView
 * in the given source and casts it into the fragment's field, and unbind sets that field back to
 * null.
 */
package com.eb.new_line_seller.controler.fragment.goodfragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class GoodOrderFragment$$ViewBinder<T extends GoodOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
