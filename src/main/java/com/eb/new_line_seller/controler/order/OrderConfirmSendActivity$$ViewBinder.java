/*
 * Connects OrderConfirmSendActivity's view fields to the views in its layout and sends their
 * clicks to the activity. bind looks up each view by id in source, casts it to the type of the
 * matching field and stores it on target. The return button, the distribution-type row and the
 * confirm-shipment button also get a click listener that calls onViewClicked, which then switches
 * on the view id. unbind clears the same seven fields.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class OrderConfirmSendActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.OrderConfirmSendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so a renamed or removed id breaks the screen as soon as it binds.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, then forwards the clicked view to onViewClicked.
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
    view = finder.findRequiredView(source, R.id.text_distribution_type, "field 'textDistributionType'");
    target.textDistributionType = finder.castView(view, R.id.text_distribution_type, "field 'textDistributionType'");
    view = finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType' and method 'onViewClicked'");
    target.llDistributionType = finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_express_number, "field 'textExpressNumber'");
    target.textExpressNumber = finder.castView(view, R.id.text_express_number, "field 'textExpressNumber'");
    // The confirm-shipment button and the two views above share the one onViewClicked handler, so
    // that handler must tell them apart by id.
    view = finder.findRequiredView(source, R.id.text_confirm_shipment, "field 'textConfirmShipment' and method 'onViewClicked'");
    target.textConfirmShipment = finder.castView(view, R.id.text_confirm_shipment, "field 'textConfirmShipment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity keeps no view references after unbinding; any later
    // use of these fields sees null.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textDistributionType = null;
    target.llDistributionType = null;
    target.textExpressNumber = null;
    target.textConfirmShipment = null;
  }
}
