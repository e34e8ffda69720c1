/*
 * Wires the service selection screen's views by resource id. bind looks up each required view in
 * source, casts it into the matching field of target, and sends clicks on the back text to the
 * activity's onViewClicked. unbind clears the same four fields.
 */
package com.eb.new_line_seller.controler.personal.coupon.new_coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CouponSelectServerActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponSelectServerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener passes the click on to onViewClicked and folds repeated clicks
    // posted together into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.pull_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pull_recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, so the activity keeps no references to its views after
    // unbinding.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.recyclerView = null;
  }
}
