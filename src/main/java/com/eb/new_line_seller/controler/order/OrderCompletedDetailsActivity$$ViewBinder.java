/*
 * Attaches the views of the completed-order details layout to the fields of
 * OrderCompletedDetailsActivity, and detaches them again. bind locates every view by resource id
 * in source, casts it to the type of the field it fills and stores it on target. text_return is
 * handled first and also gets a debounced click listener that forwards to onViewClicked. unbind
 * nulls the same sixteen fields, so the activity may rely on them only between bind and unbind.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class OrderCompletedDetailsActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.OrderCompletedDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // A single View variable is reused for each lookup. Every id/field pair is independent of the
    // others, so their order has no effect.
    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has the wrong type. Both errors quote the field named in this text.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener drops clicks that come in before the main thread has run again after
    // the previous one, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // target is final in the signature of bind, so the listener can call the activity
        // directly.
        target.onViewClicked();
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
    // textUserName is bound last here; it is looked up and cast the same way as every other field.
    view = finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_userName, "field 'textUserName'");
  }

  @Override
  public void unbind(T target) {
    // Dropping each reference lets the layout's views be freed while the activity instance may
    // still be alive.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.textOrderStatue = null;
    target.textOrderNumber = null;
    target.textExpressNumber = null;
    target.textRecipients = null;
    target.textAddress = null;
    target.imageShop = null;
    target.textShopName = null;
    target.recyclerView = null;
    target.textRemark = null;
    target.textDistributionType = null;
    target.llDistributionType = null;
    target.textCommodityNumber = null;
    target.textUserName = null;
  }
}
