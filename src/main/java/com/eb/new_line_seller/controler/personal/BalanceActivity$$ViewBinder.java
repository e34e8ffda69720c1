/*
 * Binds the balance screen's six views into BalanceActivity's fields and wires the back label and
 * the two action rows to onViewClicked. Each lookup goes through the finder by id and fails, with
 * a message naming the field, when the id is not in the layout. The back label, layout_tixian and
 * layout_change get debouncing listeners that drop a repeat tap arriving before the first is
 * handled. unbind clears all six fields.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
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
    // text_right is bound as a field but gets no listener, so tapping it does nothing.
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // textBalance gets no listener; BalanceActivity keeps it only as a field.
    view = finder.findRequiredView(source, R.id.text_balance, "field 'textBalance'");
    target.textBalance = finder.castView(view, R.id.text_balance, "field 'textBalance'");
    view = finder.findRequiredView(source, R.id.layout_tixian, "field 'layoutTixian' and method 'onViewClicked'");
    target.layoutTixian = finder.castView(view, R.id.layout_tixian, "field 'layoutTixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_change, "field 'layoutChange' and method 'onViewClicked'");
    target.layoutChange = finder.castView(view, R.id.layout_change, "field 'layoutChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, so activity code must not touch them past this point.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textBalance = null;
    target.layoutTixian = null;
    target.layoutChange = null;
  }
}
