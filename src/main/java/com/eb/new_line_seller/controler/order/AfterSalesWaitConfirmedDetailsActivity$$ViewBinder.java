/*
 * Connects every field of the after-sales detail screen to its view in the layout, and routes
 * clicks on three of those views to the screen's one click handler. bind looks up each id in the
 * source through the Finder, casts the view to the field's type and stores it on the target.
 * Fields that also take clicks get a listener that forwards to onViewClicked, which then tells the
 * views apart by id. unbind clears the same 22 fields that bind sets.
 */
package com.eb.new_line_seller.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by the detail activity, so every field assigned below must exist on that class with
 * a type that the cast result fits.
 */
public class AfterSalesWaitConfirmedDetailsActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.AfterSalesWaitConfirmedDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, and each listener below is attached to the view
    // just found, before the next lookup replaces it.
    View view;
    // The return button is both a field and a click source, so its description names both.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener ignores repeated clicks that come in quick succession, so a double
    // tap on return finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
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
    // castView is generic, so the same call yields a CircleImageView here and a TextView or
    // RecyclerView elsewhere, based on the field's declared type.
    view = finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
    target.imageShop = finder.castView(view, R.id.image_shop, "field 'imageShop'");
    view = finder.findRequiredView(source, R.id.text_shop_name, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.text_shop_name, "field 'textShopName'");
    // Holds the list of goods in the refund. Its layout manager and adapter are set later by the
    // activity, not here.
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
    // Holds the grid of refund images, which the activity sets up separately from the goods list.
    view = finder.findRequiredView(source, R.id.recyclerView_image, "field 'recyclerViewImage'");
    target.recyclerViewImage = finder.castView(view, R.id.recyclerView_image, "field 'recyclerViewImage'");
    // Approve and refuse share onViewClicked with the return button. The handler's switch on the
    // view id decides what each one does.
    view = finder.findRequiredView(source, R.id.text_affirm_refund, "field 'textAffirmRefund' and method 'onViewClicked'");
    target.textAffirmRefund = finder.castView(view, R.id.text_affirm_refund, "field 'textAffirmRefund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This is the last clickable binding. Any new clickable id in the handler's @OnClick list
    // needs a matching block like this one.
    view = finder.findRequiredView(source, R.id.text_cancel_refund, "field 'textCancelRefund' and method 'onViewClicked'");
    target.textCancelRefund = finder.castView(view, R.id.text_cancel_refund, "field 'textCancelRefund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to its views. The click listeners set in
    // bind stay on the views themselves.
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
    target.textAffirmRefund = null;
    target.textCancelRefund = null;
  }
}
