/*
 * Connects the address list layout's views to ManageAddressActivity's fields. The return text and
 * the new address button both route through debouncing listeners to the same onClick method, which
 * receives the clicked view and decides what to do by its id. Text views and the RecyclerView are
 * only assigned. unbind nulls all five fields that bind set.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class ManageAddressActivity$$ViewBinder<T extends ManageAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClick'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.btn_new_add_address, "field 'btnNewAddAddress' and method 'onClick'");
    target.btnNewAddAddress = finder.castView(view, R.id.btn_new_add_address, "field 'btnNewAddAddress'");
    // A second listener object with the same target as the return text; onClick tells the two
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Must stay in step with bind; any field bound there and not cleared here keeps its view
    // referenced after unbind.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.recycle = null;
    target.btnNewAddAddress = null;
  }
}
