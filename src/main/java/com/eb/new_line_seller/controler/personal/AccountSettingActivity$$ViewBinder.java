/*
 * Connects the account settings layout to AccountSettingActivity's fields and routes its clicks to
 * the activity's single handler. bind looks up each view by id in source through the finder and
 * casts it into the matching field. For the back label, the save label, the phone, password and
 * area rows, and the bottom button, bind also attaches a listener that forwards to onViewClicked.
 * unbind sets the same eleven fields back to null. The activity reads these fields in initData and
 * in its listeners, so they are usable only after bind and until unbind.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * T is bounded by AccountSettingActivity, so the same binder serves that activity and any
 * subclass, and it reaches the package-private fields directly.
 */
public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener because text_title is not in the activity's OnClick id list.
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
    // textName is declared as an EditText in the activity, and castView converts the found view to
    // that type.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    // The whole row is clickable rather than its text, so a tap anywhere on the phone row reaches
    // onViewClicked with this row's id.
    view = finder.findRequiredView(source, R.id.layout_delivery_phone, "field 'layoutDeliveryPhone' and method 'onViewClicked'");
    target.layoutDeliveryPhone = finder.castView(view, R.id.layout_delivery_phone, "field 'layoutDeliveryPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_password, "field 'textPassword'");
    target.textPassword = finder.castView(view, R.id.text_password, "field 'textPassword'");
    view = finder.findRequiredView(source, R.id.layout_delivery_password, "field 'layoutDeliveryPassword' and method 'onViewClicked'");
    target.layoutDeliveryPassword = finder.castView(view, R.id.layout_delivery_password, "field 'layoutDeliveryPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
    target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
    view = finder.findRequiredView(source, R.id.layout_delivery_area, "field 'layoutDeliveryArea' and method 'onViewClicked'");
    target.layoutDeliveryArea = finder.castView(view, R.id.layout_delivery_area, "field 'layoutDeliveryArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom button is the last view bound; the activity treats its id as the log-out action.
    view = finder.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onViewClicked'");
    target.btnPublic = finder.castView(view, R.id.btn_public, "field 'btnPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the activity drop its view references; any code that runs after
    // unbind would see null.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textName = null;
    target.textPhone = null;
    target.layoutDeliveryPhone = null;
    target.textPassword = null;
    target.layoutDeliveryPassword = null;
    target.textArea = null;
    target.layoutDeliveryArea = null;
    target.btnPublic = null;
  }
}
