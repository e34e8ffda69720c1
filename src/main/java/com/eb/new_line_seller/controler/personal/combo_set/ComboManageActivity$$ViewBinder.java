/*
 * Binds the set-meal management screen's title bar views and its list onto the target activity and
 * sends taps on the return view to onViewClicked. unbind clears the same four fields.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ComboManageActivity$$ViewBinder<T extends ComboManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // The view comes from the id pull_recyclerview but is stored in the field recyclerView. The
    // description string names the field, so a missing id is reported under recyclerView.
    view = finder.findRequiredView(source, R.id.pull_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pull_recyclerview, "field 'recyclerView'");
  }

  /**
   * Nulls each field set in bind, but the click listener stays on the return view.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.recyclerView = null;
  }
}
