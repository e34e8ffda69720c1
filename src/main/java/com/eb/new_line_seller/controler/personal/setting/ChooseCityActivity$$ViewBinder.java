/*
 * Connects the city chooser layout to ChooseCityActivity's fields. bind looks up each required
 * view by id and casts it into the matching field. Clicks on the return image go through a
 * debouncing listener to the activity's onClick. unbind nulls the same four fields so the activity
 * no longer holds on to the views.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class ChooseCityActivity$$ViewBinder<T extends ChooseCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onClick'");
    target.imageReturn = finder.castView(view, R.id.image_return, "field 'imageReturn'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap on return cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'imageRight'");
    target.imageRight = finder.castView(view, R.id.image_right, "field 'imageRight'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recycle_view, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared; the click listener stays on the view itself.
    target.imageReturn = null;
    target.textTitle = null;
    target.imageRight = null;
    target.recyclerview = null;
  }
}
