/*
 * Binds the coupon list screen's return, title, add and list views to CouponListActivity's fields.
 * Return and the right-hand text both forward debounced clicks to target.onViewClicked, and unbind
 * nulls all four fields.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ButterKnife.ViewBinder<T> {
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
    // The right-hand text carries the add action, so it gets a click listener while the title does
    // not.
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id pull_recyclerview is stored in the field named recyclerView.
    view = finder.findRequiredView(source, R.id.pull_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pull_recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to these views.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.recyclerView = null;
  }
}
