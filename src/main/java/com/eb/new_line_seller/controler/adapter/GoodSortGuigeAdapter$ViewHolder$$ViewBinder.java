/*
 * Binds the eight view fields of a GoodSortGuigeAdapter.ViewHolder to the views in its row layout,
 * found by resource id, and clears them again. bind looks up each view with findRequiredView and
 * casts it to the field's declared type, such as MoneyEditText, Spinner or LinearLayout. unbind
 * sets every one of those fields back to null, so the holder stops referring to the views.
 */
package com.eb.new_line_seller.controler.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.custom.MoneyEditText;

public class GoodSortGuigeAdapter$ViewHolder$$ViewBinder<T extends GoodSortGuigeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, so a missing or wrongly typed view is
   * reported against that field. Each field is set on its own, so the order of the lookups does
   * not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_price_name, "field 'textPriceName'");
    target.textPriceName = finder.castView(view, R.id.text_price_name, "field 'textPriceName'");
    view = finder.findRequiredView(source, R.id.text_guige_name, "field 'textGuigeName'");
    target.textGuigeName = finder.castView(view, R.id.text_guige_name, "field 'textGuigeName'");
    view = finder.findRequiredView(source, R.id.edit_good_price, "field 'editGoodPrice'");
    target.editGoodPrice = finder.castView(view, R.id.edit_good_price, "field 'editGoodPrice'");
    view = finder.findRequiredView(source, R.id.edit_good_guige, "field 'editGoodGuige'");
    target.editGoodGuige = finder.castView(view, R.id.edit_good_guige, "field 'editGoodGuige'");
    view = finder.findRequiredView(source, R.id.spinner_pintuan, "field 'spinnerPintuan'");
    target.spinnerPintuan = finder.castView(view, R.id.spinner_pintuan, "field 'spinnerPintuan'");
    view = finder.findRequiredView(source, R.id.layout_pintuan, "field 'layoutPintuan'");
    target.layoutPintuan = finder.castView(view, R.id.layout_pintuan, "field 'layoutPintuan'");
    view = finder.findRequiredView(source, R.id.edit_good_pintuan_nuber, "field 'editGoodPintuanNuber'");
    target.editGoodPintuanNuber = finder.castView(view, R.id.edit_good_pintuan_nuber, "field 'editGoodPintuanNuber'");
    view = finder.findRequiredView(source, R.id.edit_good_pintuan_zhekou, "field 'editGoodPintuanZhekou'");
    target.editGoodPintuanZhekou = finder.castView(view, R.id.edit_good_pintuan_zhekou, "field 'editGoodPintuanZhekou'");
  }

  /**
   * Nulls exactly the eight fields that bind sets, so the holder keeps no references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.textPriceName = null;
    target.textGuigeName = null;
    target.editGoodPrice = null;
    target.editGoodGuige = null;
    target.spinnerPintuan = null;
    target.layoutPintuan = null;
    target.editGoodPintuanNuber = null;
    target.editGoodPintuanZhekou = null;
  }
}
