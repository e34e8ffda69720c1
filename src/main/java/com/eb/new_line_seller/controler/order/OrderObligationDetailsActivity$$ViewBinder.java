/*
 * Connects OrderObligationDetailsActivity's sixteen view fields to views in its layout. bind finds
 * each view by id in source, casts it to the field's type and assigns it on target. The field
 * types are text views, a circle image, a linear layout and a recycler view. Only the return
 * button and the distribution-type row get click listeners, and both forward to onViewClicked.
 * unbind nulls the same sixteen fields.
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

public class OrderObligationDetailsActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.OrderObligationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with its quoted description when the id is absent, so every id
    // listed here must exist in the detail layout.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled, then passes the view on so onViewClicked can switch on its id.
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
    view = finder.findRequiredView(source, R.id.text_order_statue, "field 'textOrderStatue'");
    target.textOrderStatue = finder.castView(view, R.id.text_order_statue, "field 'textOrderStatue'");
    view = finder.findRequiredView(source, R.id.text_order_number, "field 'textOrderNumber'");
    target.textOrderNumber = finder.castView(view, R.id.text_order_number, "field 'textOrderNumber'");
    // castView casts to whatever type the target field declares. Here text_express_number becomes
    // a read-only TextView, while the confirm-send screen binds the same id as an EditText.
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
    view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
    view = finder.findRequiredView(source, R.id.text_distribution_type, "field 'textDistributionType'");
    target.textDistributionType = finder.castView(view, R.id.text_distribution_type, "field 'textDistributionType'");
    // The distribution-type row is the only clickable view in the body. Its click opens the
    // courier picker in the activity.
    view = finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType' and method 'onViewClicked'");
    target.llDistributionType = finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_commodity_number, "field 'textCommodityNumber'");
    target.textCommodityNumber = finder.castView(view, R.id.text_commodity_number, "field 'textCommodityNumber'");
    // The recycler view is bound here, and the activity's recyclerView() setup depends on this
    // field not being null.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so no view references outlive the binding; code that runs after
    // this sees null fields.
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
    target.textRemark = null;
    target.textDistributionType = null;
    target.llDistributionType = null;
    target.textCommodityNumber = null;
    target.recyclerView = null;
  }
}
