/*
 * Binds the refund screen's views to the fourteen non-private fields of
 * ApplyReturnsRefundActivity. Each view is looked up by id in source, cast to the field's type and
 * assigned directly, so the activity's fields must be bound before any code reads them. The return
 * image, the refund-cause row and the confirm button also get a click listener that forwards to
 * the activity's single onViewClicked(View) handler, which tells them apart by view id. unbind
 * clears every field that bind set.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;

public class ApplyReturnsRefundActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.ApplyReturnsRefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step uses findRequiredView, so a layout without one of these ids makes binding fail, with
   * the quoted description naming the missing field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; a listener is attached to the view it holds at that
    // moment, before it is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = finder.castView(view, R.id.image_return, "field 'imageReturn'");
    // The debouncing listener drops rapid repeat clicks, so a double tap on return cannot call
    // onViewClicked twice in a row.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
    target.imageShop = finder.castView(view, R.id.image_shop, "field 'imageShop'");
    view = finder.findRequiredView(source, R.id.text_shop_name, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.text_shop_name, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
    target.textCommodityNumber = finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
    view = finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
    target.textRefundState = finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
    view = finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
    target.textRefundPrice = finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
    view = finder.findRequiredView(source, R.id.text_refund_cause, "field 'textRefundCause'");
    target.textRefundCause = finder.castView(view, R.id.text_refund_cause, "field 'textRefundCause'");
    // The refund-cause row is both stored and clickable; onViewClicked opens the reason picker for
    // this id.
    view = finder.findRequiredView(source, R.id.ll_refund_cause, "field 'llRefundCause' and method 'onViewClicked'");
    target.llRefundCause = finder.castView(view, R.id.ll_refund_cause, "field 'llRefundCause'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_refund_explain, "field 'editRefundExplain'");
    target.editRefundExplain = finder.castView(view, R.id.edit_refund_explain, "field 'editRefundExplain'");
    view = finder.findRequiredView(source, R.id.grid_first_image, "field 'gridFirstImage'");
    target.gridFirstImage = finder.castView(view, R.id.grid_first_image, "field 'gridFirstImage'");
    // The confirm button is wired to the same shared handler, and what happens is decided by that
    // handler's switch on view id.
    view = finder.findRequiredView(source, R.id.text_confirm_refund, "field 'textConfirmRefund' and method 'onViewClicked'");
    target.textConfirmRefund = finder.castView(view, R.id.text_confirm_refund, "field 'textConfirmRefund'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Sets each bound field back to null so the activity stops referencing its views; the field list
   * matches bind exactly.
   */
  @Override
  public void unbind(T target) {
    target.imageReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageShop = null;
    target.textShopName = null;
    target.recyclerView = null;
    target.textCommodityNumber = null;
    target.textRefundState = null;
    target.textRefundPrice = null;
    target.textRefundCause = null;
    target.llRefundCause = null;
    target.editRefundExplain = null;
    target.gridFirstImage = null;
    target.textConfirmRefund = null;
  }
}
