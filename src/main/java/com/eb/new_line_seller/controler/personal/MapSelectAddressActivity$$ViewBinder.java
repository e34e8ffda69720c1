/*
 * Binds the address-picking screen's views to fields on the activity and sends clicks on the
 * return, right and sure views to its onViewClicked. bind looks each id up in source, casts the
 * view into the matching target field, and attaches a ButterKnife debouncing listener to the three
 * clickable ones. unbind nulls the same eight fields.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps2d.MapView;
import com.eb.new_line_seller.R;

public class MapSelectAddressActivity$$ViewBinder<T extends MapSelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so the
    // string names both the field and the method it serves.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // All three click listeners forward to the one onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spinner_province, "field 'spinner_province'");
    target.spinner_province = finder.castView(view, R.id.spinner_province, "field 'spinner_province'");
    view = finder.findRequiredView(source, R.id.spinner_city, "field 'spinner_city'");
    target.spinner_city = finder.castView(view, R.id.spinner_city, "field 'spinner_city'");
    view = finder.findRequiredView(source, R.id.spinner_district, "field 'spinner_district'");
    target.spinner_district = finder.castView(view, R.id.spinner_district, "field 'spinner_district'");
    view = finder.findRequiredView(source, R.id.text_sure, "field 'textSure' and method 'onViewClicked'");
    target.textSure = finder.castView(view, R.id.text_sure, "field 'textSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's initMap calls mMapView.onCreate right after binding, so this field must be
    // set before initMap runs.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.spinner_province = null;
    target.spinner_city = null;
    target.spinner_district = null;
    target.textSure = null;
    target.mMapView = null;
  }
}
