/*
 * Binds the set-meal detail screen's views by id onto the matching fields of the target activity
 * and routes taps on the return view to onViewClicked. unbind clears the same nine fields again.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ComboDetailActivity$$ViewBinder<T extends ComboDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from the source, and the quoted description
   * names the field in that error. castView then casts the view to the field's declared type. The
   * single view variable is reused for each id in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // A DebouncingOnClickListener ignores a second click that arrives before the first one's reset
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.image_set_meal, "field 'imageSetMeal'");
    target.imageSetMeal = finder.castView(view, R.id.image_set_meal, "field 'imageSetMeal'");
    view = finder.findRequiredView(source, R.id.text_set_meal_name, "field 'textSetMealName'");
    target.textSetMealName = finder.castView(view, R.id.text_set_meal_name, "field 'textSetMealName'");
    view = finder.findRequiredView(source, R.id.text_set_meal_des, "field 'textSetMealDes'");
    target.textSetMealDes = finder.castView(view, R.id.text_set_meal_des, "field 'textSetMealDes'");
    view = finder.findRequiredView(source, R.id.text_set_meal_price, "field 'textSetMealPrice'");
    target.textSetMealPrice = finder.castView(view, R.id.text_set_meal_price, "field 'textSetMealPrice'");
    view = finder.findRequiredView(source, R.id.text_service_num, "field 'textServiceNum'");
    target.textServiceNum = finder.castView(view, R.id.text_service_num, "field 'textServiceNum'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * unbind is the inverse of bind for the fields only. It nulls every reference set there but
   * leaves the click listener on the return view.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageSetMeal = null;
    target.textSetMealName = null;
    target.textSetMealDes = null;
    target.textSetMealPrice = null;
    target.textServiceNum = null;
    target.recyclerView = null;
  }
}
