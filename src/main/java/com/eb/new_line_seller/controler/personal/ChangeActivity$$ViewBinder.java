/*
 * Binds the transaction-record screen's title bar views and its pull-to-refresh list into
 * ChangeActivity. Only the back label gets a debouncing listener to onViewClicked; the other three
 * views are plain fields. unbind clears all four.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ChangeActivity$$ViewBinder<T extends ChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // castView converts the found view to the field's PullLoadMoreRecyclerView type; a layout view
    // of another type fails here, and the description appears in the error.
    view = finder.findRequiredView(source, R.id.pull_recyclerview, "field 'pullRecyclerview'");
    target.pullRecyclerview = finder.castView(view, R.id.pull_recyclerview, "field 'pullRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // ChangeActivity reads pullRecyclerview in its reply callbacks, so a reply handled after
    // unbind would find it null.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.pullRecyclerview = null;
  }
}
