/*
 * Binds the after-sales activity's layout views to its fields and hooks up clicks for three of
 * them, then clears those fields on unbind. For each view, bind looks it up by resource id through
 * the finder, casts it to the field's type and stores it on the target. The return,
 * check-logistics and confirm views each get a debounced listener. Each listener forwards the
 * clicked view to the target's onViewClicked, which picks the action by the view's id. unbind
 * nulls the same 22 fields that bind assigned, so the two methods must list the same fields.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;

import com.eb.new_line_seller.R;

public class AfterSalesWaitReceivingDetailsActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.AfterSalesWaitReceivingDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout has no view with the given id, and the description
   * string names the field, and where present the method, for that failure's message. castView
   * then casts the found view to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must come right after its
    // own lookup, before the next findRequiredView replaces the reference, or the listener would
    // land on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // Butter Knife's debouncing listener ignores a click that comes too soon after one it has just
    // handled. A fast double tap on return therefore triggers one onViewClicked call, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        // The clicked view is passed through unchanged, so onViewClicked can tell the three
        // clickable views apart by getId.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_order_statue, "field 'textOrderStatue'");
    target.textOrderStatue = finder.castView(view, R.id.text_order_statue, "field 'textOrderStatue'");
    view = finder.findRequiredView(source, R.id.text_order_number, "field 'textOrderNumber'");
    target.textOrderNumber = finder.castView(view, R.id.text_order_number, "field 'textOrderNumber'");
    view = finder.findRequiredView(source, R.id.text_express_number, "field 'textExpressNumber'");
    target.textExpressNumber = finder.castView(view, R.id.text_express_number, "field 'textExpressNumber'");
    view = finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_userName, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.text_recipients, "field 'textRecipients'");
    target.textRecipients = finder.castView(view, R.id.text_recipients, "field 'textRecipients'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
    target.imageShop = finder.castView(view, R.id.image_shop, "field 'imageShop'");
    view = finder.findRequiredView(source, R.id.text_shop_name, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.text_shop_name, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
    view = finder.findRequiredView(source, R.id.text_distribution_type, "field 'textDistributionType'");
    target.textDistributionType = finder.castView(view, R.id.text_distribution_type, "field 'textDistributionType'");
    view = finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType'");
    target.llDistributionType = finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
    view = finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
    target.textCommodityNumber = finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
    view = finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
    target.textRefundState = finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
    view = finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
    target.textRefundPrice = finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
    view = finder.findRequiredView(source, R.id.text_refund_explain, "field 'textRefundExplain'");
    target.textRefundExplain = finder.castView(view, R.id.text_refund_explain, "field 'textRefundExplain'");
    view = finder.findRequiredView(source, R.id.recyclerView_image, "field 'recyclerViewImage'");
    target.recyclerViewImage = finder.castView(view, R.id.recyclerView_image, "field 'recyclerViewImage'");
    view = finder.findRequiredView(source, R.id.text_check_logistics, "field 'textCheckLogistics' and method 'onViewClicked'");
    target.textCheckLogistics = finder.castView(view, R.id.text_check_logistics, "field 'textCheckLogistics'");
    // The check-logistics view gets the same forwarding as return. Its case in onViewClicked opens
    // tracking only when an order number and an express number are present.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
    // The confirm view also forwards to onViewClicked, where it opens a dialog before any request
    // is sent, so a single debounced tap leads to at most one dialog.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind drops the target's references to all 22 bound views. It does not remove the click
   * listeners that bind set on the views.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textOrderStatue = null;
    target.textOrderNumber = null;
    target.textExpressNumber = null;
    target.textUserName = null;
    target.textRecipients = null;
    target.textAddress = null;
    target.imageShop = null;
    target.textShopName = null;
    target.recyclerView = null;
    target.textRemark = null;
    target.textDistributionType = null;
    target.llDistributionType = null;
    target.textCommodityNumber = null;
    target.textRefundState = null;
    target.textRefundPrice = null;
    target.textRefundExplain = null;
    target.recyclerViewImage = null;
    target.textCheckLogistics = null;
    target.textConfirm = null;
  }
}
