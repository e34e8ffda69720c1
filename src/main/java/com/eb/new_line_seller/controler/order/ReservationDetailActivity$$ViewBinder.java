/*
 * Wires ReservationDetailActivity's sixteen view fields to views found by id in the source. It
 * also hooks the return and cancel views to the activity's onViewClicked. bind looks each view up
 * with findRequiredView, casts it to the field's type with castView and stores it on the target.
 * unbind sets the same sixteen fields back to null. Both click listeners pass the clicked view
 * through, so the activity's switch on its id decides what happens.
 */
package com.eb.new_line_seller.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class ReservationDetailActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.ReservationDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required. ButterKnife's findRequiredView throws when the id is absent, and the
   * quoted description goes into the message. A layout id that is renamed or removed therefore
   * fails here at bind time, not later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is both stored in textReturn and given a click listener, which is why the
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread turn, so a quick double tap on return reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_serve_store, "field 'textServeStore'");
    target.textServeStore = finder.castView(view, R.id.text_serve_store, "field 'textServeStore'");
    // The RecyclerView is only stored here; the activity gives it a layout manager and adapter in
    // initData.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.text_serve_address, "field 'textServeAddress'");
    target.textServeAddress = finder.castView(view, R.id.text_serve_address, "field 'textServeAddress'");
    view = finder.findRequiredView(source, R.id.text_serve_type, "field 'textServeType'");
    target.textServeType = finder.castView(view, R.id.text_serve_type, "field 'textServeType'");
    view = finder.findRequiredView(source, R.id.text_plan_to_shop_time, "field 'textPlanToShopTime'");
    target.textPlanToShopTime = finder.castView(view, R.id.text_plan_to_shop_time, "field 'textPlanToShopTime'");
    view = finder.findRequiredView(source, R.id.layout_plan_to_shop_time, "field 'layoutPlanToShopTime'");
    target.layoutPlanToShopTime = finder.castView(view, R.id.layout_plan_to_shop_time, "field 'layoutPlanToShopTime'");
    view = finder.findRequiredView(source, R.id.text_select_coupon, "field 'textSelectCoupon'");
    target.textSelectCoupon = finder.castView(view, R.id.text_select_coupon, "field 'textSelectCoupon'");
    view = finder.findRequiredView(source, R.id.text_reduce_amount, "field 'textReduceAmount'");
    target.textReduceAmount = finder.castView(view, R.id.text_reduce_amount, "field 'textReduceAmount'");
    view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
    target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
    view = finder.findRequiredView(source, R.id.text_all_serve_price, "field 'textAllServePrice'");
    target.textAllServePrice = finder.castView(view, R.id.text_all_serve_price, "field 'textAllServePrice'");
    view = finder.findRequiredView(source, R.id.image_qr, "field 'imageQr'");
    target.imageQr = finder.castView(view, R.id.image_qr, "field 'imageQr'");
    view = finder.findRequiredView(source, R.id.text_shop, "field 'textShop'");
    target.textShop = finder.castView(view, R.id.text_shop, "field 'textShop'");
    // The cancel view shares the return view's handler; the activity tells the two apart by view
    // id.
    view = finder.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = finder.castView(view, R.id.text_cancel, "field 'textCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears exactly the fields bind set, in the same order, dropping the activity's references to
   * its views. The click listeners attached to the views themselves are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textServeStore = null;
    target.recyclerView = null;
    target.textServeAddress = null;
    target.textServeType = null;
    target.textPlanToShopTime = null;
    target.layoutPlanToShopTime = null;
    target.textSelectCoupon = null;
    target.textReduceAmount = null;
    target.layoutCoupon = null;
    target.textAllServePrice = null;
    target.imageQr = null;
    target.textShop = null;
    target.textCancel = null;
  }
}
