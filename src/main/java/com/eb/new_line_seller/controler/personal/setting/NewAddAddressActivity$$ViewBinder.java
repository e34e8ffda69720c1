/*
 * ButterKnife binder for the add-address screen. bind finds sixteen views by id, casts each one to
 * its field type and stores it on the activity. Only the back text and the confirm button get a
 * listener, which passes the tap to target.onClick. unbind clears the same sixteen fields and
 * leaves the listeners in place.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * T is bounded by NewAddAddressActivity so the assignments below can reach its package-visible
 * fields; those fields must not become private.
 */
public class NewAddAddressActivity$$ViewBinder<T extends NewAddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout or the cast fails.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onClick'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The tap is debounced and then handed to the activity's single onClick, which decides what to
    // do from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.text_province, "field 'textProvince'");
    target.textProvince = finder.castView(view, R.id.text_province, "field 'textProvince'");
    // The province, city and town rows are bound as LinearLayout with no listener, so this binder
    // gives them no tap handling.
    view = finder.findRequiredView(source, R.id.layout_province, "field 'layoutProvince'");
    target.layoutProvince = finder.castView(view, R.id.layout_province, "field 'layoutProvince'");
    view = finder.findRequiredView(source, R.id.text_city, "field 'textCity'");
    target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity'");
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
    view = finder.findRequiredView(source, R.id.text_town, "field 'textTown'");
    target.textTown = finder.castView(view, R.id.text_town, "field 'textTown'");
    view = finder.findRequiredView(source, R.id.layout_town, "field 'layoutTown'");
    target.layoutTown = finder.castView(view, R.id.layout_town, "field 'layoutTown'");
    view = finder.findRequiredView(source, R.id.edit_detailed_address, "field 'editDetailedAddress'");
    target.editDetailedAddress = finder.castView(view, R.id.edit_detailed_address, "field 'editDetailedAddress'");
    view = finder.findRequiredView(source, R.id.layout_detail_address, "field 'layoutDetailAddress'");
    target.layoutDetailAddress = finder.castView(view, R.id.layout_detail_address, "field 'layoutDetailAddress'");
    // castView requires the view with this id to be a CheckBox; any other widget type makes
    // binding fail.
    view = finder.findRequiredView(source, R.id.checkbox_select_defualt, "field 'checkboxSelectDefualt'");
    target.checkboxSelectDefualt = finder.castView(view, R.id.checkbox_select_defualt, "field 'checkboxSelectDefualt'");
    view = finder.findRequiredView(source, R.id.layout_set_defaule, "field 'layoutSetDefaule'");
    target.layoutSetDefaule = finder.castView(view, R.id.layout_set_defaule, "field 'layoutSetDefaule'");
    // The confirm button is the second of the two click sources; its taps reach onClick with this
    // view as the argument.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After unbind, reading any of these sixteen fields yields null, so the activity must not use
   * them from then on.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.editName = null;
    target.editPhone = null;
    target.textProvince = null;
    target.layoutProvince = null;
    target.textCity = null;
    target.layoutCity = null;
    target.textTown = null;
    target.layoutTown = null;
    target.editDetailedAddress = null;
    target.layoutDetailAddress = null;
    target.checkboxSelectDefualt = null;
    target.layoutSetDefaule = null;
    target.btnConfirm = null;
  }
}
