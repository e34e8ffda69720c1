/*
 * Connects ComboSetActivity's view fields to its layout and routes its clicks. bind looks up each
 * required id in source, casts the view into the matching target field, and gives the return text
 * and the add-combo button a debouncing listener that forwards to onViewClicked. unbind clears the
 * same five fields so the activity drops its view references.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ComboSetActivity$$ViewBinder<T extends ComboSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these ids must exist in the bound layout.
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
    view = finder.findRequiredView(source, R.id.pull_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pull_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_add_combo, "field 'btnAddCombo' and method 'onViewClicked'");
    target.btnAddCombo = finder.castView(view, R.id.btn_add_combo, "field 'btnAddCombo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set; the click listeners stay attached to the views
    // themselves.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.recyclerView = null;
    target.btnAddCombo = null;
  }
}
