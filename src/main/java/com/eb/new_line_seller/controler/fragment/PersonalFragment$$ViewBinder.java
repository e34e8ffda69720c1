/*
 * Connects the views of the inflated PersonalFragment layout to the fragment's fields, and sends
 * their clicks to its single onViewClicked handler. bind looks up each id through the Finder,
 * casts the view to the field's declared type and stores it on the target. For fourteen of those
 * ids it then attaches a listener whose doClick passes the clicked view on. unbind sets the same
 * twenty-two fields back to null but leaves the listeners attached to the views.
 */
package com.eb.new_line_seller.controler.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.custom.RoundImageView;

/**
 * The bound is PersonalFragment, so one binder serves that fragment or a subclass. It writes the
 * target's fields directly, which needs those fields to be visible from this package rather than
 * private.
 */
public class PersonalFragment$$ViewBinder<T extends com.eb.new_line_seller.controler.fragment.PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener has to be attached straight after its
    // own lookup, because the next findRequiredView call overwrites view.
    View view;
    // findRequiredView fails with an exception when the id is absent from the layout. The
    // description string only feeds that error message, naming the field and the handler.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // castView checks the found view against the requested type. A layout that puts a different
    // widget under this id therefore fails during binding, not on first use.
    target.imgHead = finder.<RoundImageView>castView(view, R.id.img_head, "field 'imgHead'");
    // The anonymous listener captures the final target, so its clicks reach the fragment instance
    // bound here. ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method, and the handler tells them apart by
        // getId(). The argument must therefore be the clicked view p0 itself.
        target.onViewClicked(p0);
      }
    });
    // Text-only views such as this get a field but no listener, which matches their absence from
    // the fragment's @OnClick id list.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.<TextView>castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.layout_good_order, "field 'layoutGoodOrder' and method 'onViewClicked'");
    target.layoutGoodOrder = finder.<LinearLayout>castView(view, R.id.layout_good_order, "field 'layoutGoodOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_server_order, "field 'layoutServerOrder' and method 'onViewClicked'");
    target.layoutServerOrder = finder.<LinearLayout>castView(view, R.id.layout_server_order, "field 'layoutServerOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_good_mange, "field 'layoutGoodMange' and method 'onViewClicked'");
    target.layoutGoodMange = finder.<LinearLayout>castView(view, R.id.layout_good_mange, "field 'layoutGoodMange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_server_mange, "field 'layoutServerMange' and method 'onViewClicked'");
    target.layoutServerMange = finder.<LinearLayout>castView(view, R.id.layout_server_mange, "field 'layoutServerMange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.<TextView>castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.layout_shouru, "field 'layoutShouru' and method 'onViewClicked'");
    target.layoutShouru = finder.<LinearLayout>castView(view, R.id.layout_shouru, "field 'layoutShouru'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_clean, "field 'textClean'");
    target.textClean = finder.<TextView>castView(view, R.id.text_clean, "field 'textClean'");
    view = finder.findRequiredView(source, R.id.layout_clean, "field 'layoutClean' and method 'onViewClicked'");
    target.layoutClean = finder.<LinearLayout>castView(view, R.id.layout_clean, "field 'layoutClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onViewClicked'");
    target.layoutMessage = finder.<LinearLayout>castView(view, R.id.layout_message, "field 'layoutMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_store_setting, "field 'layoutStoreSetting' and method 'onViewClicked'");
    target.layoutStoreSetting = finder.<LinearLayout>castView(view, R.id.layout_store_setting, "field 'layoutStoreSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_account_setting, "field 'layoutAccountSetting' and method 'onViewClicked'");
    target.layoutAccountSetting = finder.<LinearLayout>castView(view, R.id.layout_account_setting, "field 'layoutAccountSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_combo_set, "field 'textComboSet'");
    target.textComboSet = finder.<TextView>castView(view, R.id.text_combo_set, "field 'textComboSet'");
    view = finder.findRequiredView(source, R.id.layout_combo_set, "field 'layoutComboSet' and method 'onViewClicked'");
    target.layoutComboSet = finder.<LinearLayout>castView(view, R.id.layout_combo_set, "field 'layoutComboSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_combo_manage, "field 'textComboManage'");
    target.textComboManage = finder.<TextView>castView(view, R.id.text_combo_manage, "field 'textComboManage'");
    view = finder.findRequiredView(source, R.id.layout_combo_manage, "field 'layoutComboManage' and method 'onViewClicked'");
    target.layoutComboManage = finder.<LinearLayout>castView(view, R.id.layout_combo_manage, "field 'layoutComboManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_supply_order, "field 'layoutSupplyOrder' and method 'onViewClicked'");
    target.layoutSupplyOrder = finder.<LinearLayout>castView(view, R.id.layout_supply_order, "field 'layoutSupplyOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_coupon_set, "field 'layoutCouponSet' and method 'onViewClicked'");
    target.layoutCouponSet = finder.<LinearLayout>castView(view, R.id.layout_coupon_set, "field 'layoutCouponSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups are plain labels. textSupplyOrder and textCouponSet are separate
    // views from the clickable layouts of the same name above.
    view = finder.findRequiredView(source, R.id.text_invitation, "field 'textInvitation'");
    target.textInvitation = finder.<TextView>castView(view, R.id.text_invitation, "field 'textInvitation'");
    view = finder.findRequiredView(source, R.id.text_supply_order, "field 'textSupplyOrder'");
    target.textSupplyOrder = finder.<TextView>castView(view, R.id.text_supply_order, "field 'textSupplyOrder'");
    view = finder.findRequiredView(source, R.id.text_coupon_set, "field 'textCouponSet'");
    target.textCouponSet = finder.<TextView>castView(view, R.id.text_coupon_set, "field 'textCouponSet'");
  }

  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.textName = null;
    target.layoutGoodOrder = null;
    target.layoutServerOrder = null;
    target.layoutGoodMange = null;
    target.layoutServerMange = null;
    target.textContent = null;
    target.layoutShouru = null;
    target.textClean = null;
    target.layoutClean = null;
    target.layoutMessage = null;
    target.layoutStoreSetting = null;
    target.layoutAccountSetting = null;
    target.textComboSet = null;
    target.layoutComboSet = null;
    target.textComboManage = null;
    target.layoutComboManage = null;
    target.layoutSupplyOrder = null;
    target.layoutCouponSet = null;
    target.textInvitation = null;
    target.textSupplyOrder = null;
    target.textCouponSet = null;
  }
}
