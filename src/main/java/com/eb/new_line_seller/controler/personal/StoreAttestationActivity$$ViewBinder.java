/*
 * Connects the store verification screen's layout to its activity. bind looks up twenty-four views
 * by resource id, casts each one to the type of the matching activity field and stores it there.
 * It also attaches a click listener to eight of those views, and every listener forwards to the
 * activity's single onViewClicked, which tells the views apart by id. unbind later sets all
 * twenty-four fields back to null. bind needs the layout to be inflated already, because each
 * lookup is required and fails when its view is absent.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;

public class StoreAttestationActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.StoreAttestationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then cast with castView. The local view
   * variable is reused for every id, so a listener has to be attached before the next lookup
   * overwrites the variable. Apart from that the order of lookups has no effect, as each id is
   * handled on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying this description if the id is not found in
    // source, so the layout must contain every id listed here. The text names both the field and
    // the method tied to the view, so a failure message points at the right member.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    // castView casts the view to the declared field type, here TextView, and fails if the layout
    // holds a view of another class. The field can be written directly because it is
    // package-private and this class sits in the same package as the activity.
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // DebouncingOnClickListener filters out clicks that come in rapid succession, so a quick
    // double tap normally reaches onViewClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked view itself; onViewClicked switches on its id to choose the action,
        // which for this view is closing the screen.
        target.onViewClicked(p0);
      }
    });
    // Views whose description names no method get no listener; they are only stored for the
    // activity to read or fill.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // The activity declares this field as EditText, so the layout view must be one; the same holds
    // for text_store_name, text_user_name and text_user_idcard further down.
    view = finder.findRequiredView(source, R.id.ed_companyname, "field 'edCompanyname'");
    target.edCompanyname = finder.castView(view, R.id.ed_companyname, "field 'edCompanyname'");
    view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
    target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
    view = finder.findRequiredView(source, R.id.img_area_way, "field 'imgAreaWay'");
    target.imgAreaWay = finder.castView(view, R.id.img_area_way, "field 'imgAreaWay'");
    // The whole area row takes the click, while text_area inside it is bound separately as a plain
    // field; the activity opens the map address picker from this click.
    view = finder.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'onViewClicked'");
    target.layoutArea = finder.castView(view, R.id.layout_area, "field 'layoutArea'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id.text_store_name, "field 'textStoreName'");
    view = finder.findRequiredView(source, R.id.layout_store, "field 'layoutStore'");
    target.layoutStore = finder.castView(view, R.id.layout_store, "field 'layoutStore'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view = finder.findRequiredView(source, R.id.img_sort, "field 'imgSort'");
    target.imgSort = finder.castView(view, R.id.img_sort, "field 'imgSort'");
    // The sort and way rows each open a drop-down list in the activity. Their labels, text_sort
    // above and text_way below, are bound as plain fields, and the list selection writes into
    // them.
    view = finder.findRequiredView(source, R.id.layout_sort, "field 'layoutSort' and method 'onViewClicked'");
    target.layoutSort = finder.castView(view, R.id.layout_sort, "field 'layoutSort'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_way, "field 'textWay'");
    target.textWay = finder.castView(view, R.id.text_way, "field 'textWay'");
    view = finder.findRequiredView(source, R.id.img_way, "field 'imgWay'");
    target.imgWay = finder.castView(view, R.id.img_way, "field 'imgWay'");
    view = finder.findRequiredView(source, R.id.layout_way, "field 'layoutWay' and method 'onViewClicked'");
    target.layoutWay = finder.castView(view, R.id.layout_way, "field 'layoutWay'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_user_name, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_user_name, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.layout_user_name, "field 'layoutUserName'");
    target.layoutUserName = finder.castView(view, R.id.layout_user_name, "field 'layoutUserName'");
    view = finder.findRequiredView(source, R.id.text_user_idcard, "field 'textUserIdcard'");
    target.textUserIdcard = finder.castView(view, R.id.text_user_idcard, "field 'textUserIdcard'");
    view = finder.findRequiredView(source, R.id.layout_user_idcard, "field 'layoutUserIdcard'");
    target.layoutUserIdcard = finder.castView(view, R.id.layout_user_idcard, "field 'layoutUserIdcard'");
    // The three photo views are clickable. The activity opens either the image picker or a preview
    // for each, depending on whether a photo has already been chosen for it.
    view = finder.findRequiredView(source, R.id.img_yingye_front, "field 'imgYingyeFront' and method 'onViewClicked'");
    target.imgYingyeFront = finder.castView(view, R.id.img_yingye_front, "field 'imgYingyeFront'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_idcard_front, "field 'imgIdcardFront' and method 'onViewClicked'");
    target.imgIdcardFront = finder.castView(view, R.id.img_idcard_front, "field 'imgIdcardFront'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_idcard_back, "field 'imgIdcardBack' and method 'onViewClicked'");
    target.imgIdcardBack = finder.castView(view, R.id.img_idcard_back, "field 'imgIdcardBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // btn_public starts the submit path, in which the activity checks the form before uploading
    // anything.
    view = finder.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onViewClicked'");
    target.btnPublic = finder.castView(view, R.id.btn_public, "field 'btnPublic'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the twenty-four field references; the click listeners set in bind are not removed
   * here and still hold target.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.edCompanyname = null;
    target.textArea = null;
    target.imgAreaWay = null;
    target.layoutArea = null;
    target.layoutAddress = null;
    target.textStoreName = null;
    target.layoutStore = null;
    target.textSort = null;
    target.imgSort = null;
    target.layoutSort = null;
    target.textWay = null;
    target.imgWay = null;
    target.layoutWay = null;
    target.textUserName = null;
    target.layoutUserName = null;
    target.textUserIdcard = null;
    target.layoutUserIdcard = null;
    target.imgYingyeFront = null;
    target.imgIdcardFront = null;
    target.imgIdcardBack = null;
    target.btnPublic = null;
  }
}
