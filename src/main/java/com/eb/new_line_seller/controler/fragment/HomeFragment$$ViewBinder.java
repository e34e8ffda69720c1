/*
 * Looks up each view of the home fragment's layout by id, casts it into the matching field of the
 * target, and attaches click handlers to the two clickable text views. Those handlers forward to
 * the target's onViewClicked. bind must run against an inflated view before the fields are read,
 * and unbind clears the same six fields.
 */
package com.eb.new_line_seller.controler.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView reports the quoted field
   * description when the id is absent from source, so the target field is never left null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_tixian, "field 'textTixian' and method 'onViewClicked'");
    target.textTixian = finder.castView(view, R.id.text_tixian, "field 'textTixian'");
    // Both click listeners route to the same onViewClicked, which tells the two views apart by id.
    // The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_change, "field 'textChange' and method 'onViewClicked'");
    target.textChange = finder.castView(view, R.id.text_change, "field 'textChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_recyclerview, "field 'pullRecyclerview'");
    target.pullRecyclerview = finder.castView(view, R.id.pull_recyclerview, "field 'pullRecyclerview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.text_min_price, "field 'textMinPrice'");
    target.textMinPrice = finder.castView(view, R.id.text_min_price, "field 'textMinPrice'");
  }

  /**
   * Nulls exactly the fields set in bind. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.textPrice = null;
    target.textTixian = null;
    target.textChange = null;
    target.pullRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.textMinPrice = null;
  }
}
