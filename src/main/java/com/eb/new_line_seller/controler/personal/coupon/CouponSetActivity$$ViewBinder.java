/*
 * Wires CouponSetActivity's title bar and five coupon-type rows to their layout ids and to its
 * click handler. bind resolves each id in source and casts the view into the target field. For the
 * return text and every row, it installs a DebouncingOnClickListener that calls onViewClicked with
 * the clicked view; the title and right text get no listener. unbind nulls all eight fields so the
 * activity no longer holds the views.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class CouponSetActivity$$ViewBinder<T extends CouponSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes findRequiredView fail, and the description
    // string names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener passes the click on to onViewClicked, which branches on the view id,
    // so all of these rows share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and right text are bound only as fields; no click is attached to them.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.layout_zhekou, "field 'layoutZhekou' and method 'onViewClicked'");
    target.layoutZhekou = finder.castView(view, R.id.layout_zhekou, "field 'layoutZhekou'");
    // Same forwarding as the return text; the row is told apart later only by its id inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_xianjinquan, "field 'layoutXianjinquan' and method 'onViewClicked'");
    target.layoutXianjinquan = finder.castView(view, R.id.layout_xianjinquan, "field 'layoutXianjinquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_manjian, "field 'layoutManjian' and method 'onViewClicked'");
    target.layoutManjian = finder.castView(view, R.id.layout_manjian, "field 'layoutManjian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_server_duihuanquan, "field 'layoutServerDuihuanquan' and method 'onViewClicked'");
    target.layoutServerDuihuanquan = finder.castView(view, R.id.layout_server_duihuanquan, "field 'layoutServerDuihuanquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shop_duihuanquan, "field 'layoutShopDuihuanquan' and method 'onViewClicked'");
    target.layoutShopDuihuanquan = finder.castView(view, R.id.layout_shop_duihuanquan, "field 'layoutShopDuihuanquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind set; the listeners stay on the views.
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.layoutZhekou = null;
    target.layoutXianjinquan = null;
    target.layoutManjian = null;
    target.layoutServerDuihuanquan = null;
    target.layoutShopDuihuanquan = null;
  }
}
