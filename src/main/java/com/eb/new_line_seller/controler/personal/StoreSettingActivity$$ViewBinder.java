/*
 * Binds the views of the StoreSettingActivity layout to the activity's fields and wires their
 * clicks, as a ButterKnife ViewBinder. bind looks up each view by resource id in the source, casts
 * it to the field's type and stores it on the target. Five of the views also get a listener that
 * forwards clicks to target.onViewClicked, which picks its action by view id. unbind clears every
 * field again, so the activity keeps no view references after unbinding.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;
import com.example.mylibrary.widget.PickRecyclerView;

public class StoreSettingActivity$$ViewBinder<T extends StoreSettingActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup here is required: a missing id makes findRequiredView throw. The quoted
     * description names the field, and the method where there is one, in that error, so bind must
     * run against the inflated activity layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same description is passed to castView, which reports it if the found view cannot be
        // cast to the field's declared type.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // DebouncingOnClickListener drops further clicks until the first one is re-enabled on the
        // next main-thread pass. Its enabled flag is static and shared by all such listeners, so a
        // quick double tap on any of these five controls runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onViewClicked switches on its id, so one handler body
                // serves all five clickable views.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.img_area_way, "field 'imgAreaWay'");
        target.imgAreaWay = finder.castView(view, R.id.img_area_way, "field 'imgAreaWay'");
        view = finder.findRequiredView(source, R.id.img_start_time, "field 'imgStartTime'");
        target.imgStartTime = finder.castView(view, R.id.img_start_time, "field 'imgStartTime'");
        view = finder.findRequiredView(source, R.id.img_end_time, "field 'imgEndTime'");
        target.imgEndTime = finder.castView(view, R.id.img_end_time, "field 'imgEndTime'");
        view = finder.findRequiredView(source, R.id.edit_des, "field 'editDes'");
        target.editDes = finder.castView(view, R.id.edit_des, "field 'editDes'");
        // Clicks on btnPublic route to the validate-and-submit branch of onViewClicked.
        view = finder.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onViewClicked'");
        target.btnPublic = finder.castView(view, R.id.btn_public, "field 'btnPublic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on layoutArea route to the branch of onViewClicked that opens the map address
        // picker.
        view = finder.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'onViewClicked'");
        target.layoutArea = finder.castView(view, R.id.layout_area, "field 'layoutArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_start_time, "field 'textStartTime'");
        target.textStartTime = finder.castView(view, R.id.text_start_time, "field 'textStartTime'");
        view = finder.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'");
        target.layoutStartTime = finder.castView(view, R.id.layout_start_time, "field 'layoutStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_end_time, "field 'textEndTime'");
        target.textEndTime = finder.castView(view, R.id.text_end_time, "field 'textEndTime'");
        view = finder.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime' and method 'onViewClicked'");
        target.layoutEndTime = finder.castView(view, R.id.layout_end_time, "field 'layoutEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
        target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
        view = finder.findRequiredView(source, R.id.grid_first_image, "field 'gridFirstImage'");
        target.gridFirstImage = finder.castView(view, R.id.grid_first_image, "field 'gridFirstImage'");
        view = finder.findRequiredView(source, R.id.ed_storename, "field 'edStorename'");
        target.edStorename = finder.castView(view, R.id.ed_storename, "field 'edStorename'");
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
        target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
        view = finder.findRequiredView(source, R.id.pick_view, "field 'pickView'");
        target.pickView = finder.castView(view, R.id.pick_view, "field 'pickView'");
    }

    /**
     * Nulls the same eighteen fields that bind assigned. The click listeners attached in bind are
     * not removed here.
     */
    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.imgAreaWay = null;
        target.imgStartTime = null;
        target.imgEndTime = null;
        target.editDes = null;
        target.btnPublic = null;
        target.layoutArea = null;
        target.textStartTime = null;
        target.layoutStartTime = null;
        target.textEndTime = null;
        target.layoutEndTime = null;
        target.textArea = null;
        target.gridFirstImage = null;
        target.edStorename = null;
        target.edPhone = null;
        target.pickView = null;
    }
}
