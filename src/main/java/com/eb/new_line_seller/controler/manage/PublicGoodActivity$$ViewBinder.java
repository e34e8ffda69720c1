/*
 * Connects the product form activity to its layout. bind looks up each of the 21 views by resource
 * id, casts it to its field's type and stores it on the target. Six of those views also get a
 * debounced click listener that forwards to onViewClicked. unbind sets the same 21 fields back to
 * null, so the activity must not touch them after that call. The quoted text in each call names
 * the field, or field and method, that an error message reports when a lookup fails.
 */
package com.eb.new_line_seller.controler.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

/**
 * T is the activity being bound. Both bind and unbind write its fields directly, which is why
 * those fields are package-visible and not private.
 */
public class PublicGoodActivity$$ViewBinder<T extends PublicGoodActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root to search, and the finder decides how to search it. The single local view
   * is reused for every lookup, so each listener has to be attached right after its own lookup and
   * before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent, so every id here
    // must exist in the layout. castView throws in the same way when the found view does not match
    // the field's type.
    view = finder.findRequiredView(source, R.id.grid_first_image, "field 'gridFirstImage'");
    target.gridFirstImage = finder.castView(view, R.id.grid_first_image, "field 'gridFirstImage'");
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing base shares one enabled flag across all its listeners and re-enables it by
    // posting to the main thread. A second tap on any of the six views that comes before that post
    // runs is dropped, so a fast double tap on publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the clicked view, and onViewClicked tells the six sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_way, "field 'imgWay'");
    target.imgWay = finder.castView(view, R.id.img_way, "field 'imgWay'");
    view = finder.findRequiredView(source, R.id.edit_des, "field 'editDes'");
    target.editDes = finder.castView(view, R.id.edit_des, "field 'editDes'");
    view = finder.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onViewClicked'");
    target.btnPublic = finder.castView(view, R.id.btn_public, "field 'btnPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_again_post_type, "field 'textAgainPostType'");
    target.textAgainPostType = finder.castView(view, R.id.text_again_post_type, "field 'textAgainPostType'");
    view = finder.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType'");
    target.llSelectType = finder.castView(view, R.id.ll_select_type, "field 'llSelectType'");
    view = finder.findRequiredView(source, R.id.ll_good_type, "field 'llGoodType' and method 'onViewClicked'");
    target.llGoodType = finder.castView(view, R.id.ll_good_type, "field 'llGoodType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_again_post_spec, "field 'textAgainPostSpec'");
    target.textAgainPostSpec = finder.castView(view, R.id.text_again_post_spec, "field 'textAgainPostSpec'");
    view = finder.findRequiredView(source, R.id.ll_select_spec, "field 'llSelectSpec'");
    target.llSelectSpec = finder.castView(view, R.id.ll_select_spec, "field 'llSelectSpec'");
    view = finder.findRequiredView(source, R.id.ll_good_spec, "field 'llGoodSpec' and method 'onViewClicked'");
    target.llGoodSpec = finder.castView(view, R.id.ll_good_spec, "field 'llGoodSpec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.text_spec, "field 'textSpec'");
    target.textSpec = finder.castView(view, R.id.text_spec, "field 'textSpec'");
    view = finder.findRequiredView(source, R.id.edit_good_name, "field 'editGoodName'");
    target.editGoodName = finder.castView(view, R.id.edit_good_name, "field 'editGoodName'");
    view = finder.findRequiredView(source, R.id.edit_good_price, "field 'editGoodPrice'");
    target.editGoodPrice = finder.castView(view, R.id.edit_good_price, "field 'editGoodPrice'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.grid_first_detail_image, "field 'gridFirstDetailImage'");
    target.gridFirstDetailImage = finder.castView(view, R.id.grid_first_detail_image, "field 'gridFirstDetailImage'");
    view = finder.findRequiredView(source, R.id.text_add_guige, "field 'textAddGuige' and method 'onViewClicked'");
    target.textAddGuige = finder.castView(view, R.id.text_add_guige, "field 'textAddGuige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sold_out, "field 'btnSoldOut' and method 'onViewClicked'");
    target.btnSoldOut = finder.castView(view, R.id.btn_sold_out, "field 'btnSoldOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind filled. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.gridFirstImage = null;
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.imgWay = null;
    target.editDes = null;
    target.btnPublic = null;
    target.textAgainPostType = null;
    target.llSelectType = null;
    target.llGoodType = null;
    target.textAgainPostSpec = null;
    target.llSelectSpec = null;
    target.llGoodSpec = null;
    target.textType = null;
    target.textSpec = null;
    target.editGoodName = null;
    target.editGoodPrice = null;
    target.recyclerview = null;
    target.gridFirstDetailImage = null;
    target.textAddGuige = null;
    target.btnSoldOut = null;
  }
}
