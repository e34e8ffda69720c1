/*
 * Wires the views of the wait-receiving order detail screen into the activity's fields and routes
 * two of its clicks to the activity. The activity's onCreate calls ButterKnife.bind, which ends up
 * in bind: each view is looked up by id in the source, cast to the field's type and stored on the
 * target. Clicks on the return text and the check-logistics text both go to the target's single
 * onViewClicked, which branches on the view id. unbind clears every field bind set.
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
 * The type bound T lets bind and unbind write the activity's package-private view fields directly.
 */
public class OrderWaitReceivingDetailsActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.order.OrderWaitReceivingDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The listener must be attached here, before view is reassigned to the next lookup. The
    // debouncing base class drops a second click that lands before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only bind fields and attach no listener, so clicks on these views
    // reach no handler from this class.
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
    // Like text_return, this view gets both a field and a click route to onViewClicked. The
    // description mentions the method so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.text_check_logistics, "field 'textCheckLogistics' and method 'onViewClicked'");
    target.textCheckLogistics = finder.castView(view, R.id.text_check_logistics, "field 'textCheckLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_userName, "field 'textUserName'");
  }

  @Override
  public void unbind(T target) {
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
    target.textCheckLogistics = null;
    target.textUserName = null;
  }
}
