/*
 * Wires AddComboActivity's layout into its fields. bind looks up each required view by resource id
 * in source through the finder, casts it to the field's type and stores it on target. Four of the
 * views (text_return, combo_img, btn_confirm, text_over) also get a debouncing click listener that
 * forwards to target.onViewClicked. unbind undoes the field half by nulling every field bind set.
 * bind must run before the activity reads any of these fields, and the fields need package access
 * so this class can assign them directly.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.view.View;

import com.eb.new_line_seller.R;

/**
 * T is bounded to AddComboActivity, so the binder can write that class's fields and call
 * onViewClicked without casts; a subclass of the activity can use the same binder.
 */
public class AddComboActivity$$ViewBinder<T extends com.eb.new_line_seller.controler.personal.combo_set.AddComboActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the object searched for views and is passed unchanged to every finder call. The
     * description text in each lookup names the field, and the method where there is one, so a
     * missing required id fails with a message naming them instead of leaving the field null.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener has to come right after
        // its own lookup, before view is reassigned to the next id.
        View view;
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on the return
        // view is handled as one click.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // p0 is the clicked view; onViewClicked switches on its id, which is how
                        // all four listeners can share one handler.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.edit_conbo_name, "field 'editConboName'");
        target.editConboName = finder.castView(view, R.id.edit_conbo_name, "field 'editConboName'");
        view = finder.findRequiredView(source, R.id.edit_conbo_price, "field 'editConboPrice'");
        target.editConboPrice = finder.castView(view, R.id.edit_conbo_price, "field 'editConboPrice'");
        view = finder.findRequiredView(source, R.id.edit_conbo_old_price, "field 'editConboOldPrice'");
        target.editConboOldPrice = finder.castView(view, R.id.edit_conbo_old_price, "field 'editConboOldPrice'");
        view = finder.findRequiredView(source, R.id.simpleRatingBar, "field 'simpleRatingBar'");
        target.simpleRatingBar = finder.castView(view, R.id.simpleRatingBar, "field 'simpleRatingBar'");
        view = finder.findRequiredView(source, R.id.edit_conbo_stock, "field 'editConboStock'");
        target.editConboStock = finder.castView(view, R.id.edit_conbo_stock, "field 'editConboStock'");
        view = finder.findRequiredView(source, R.id.edit_conbo_sales_num, "field 'editConboSalesNum'");
        target.editConboSalesNum = finder.castView(view, R.id.edit_conbo_sales_num, "field 'editConboSalesNum'");
        // Tapping the image reaches onViewClicked, which opens the picture selector.
        view = finder.findRequiredView(source, R.id.combo_img, "field 'comboImg' and method 'onViewClicked'");
        target.comboImg = finder.castView(view, R.id.combo_img, "field 'comboImg'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.edit_des, "field 'editDes'");
        target.editDes = finder.castView(view, R.id.edit_des, "field 'editDes'");
        // The confirm button validates the form and starts the upload; debouncing keeps a fast
        // double tap from delivering the same click twice in a row.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        // text_over is both a display field and a click target: tapping it opens the end-date
        // picker, and the picker writes the chosen date back into it.
        view = finder.findRequiredView(source, R.id.text_over, "field 'textOver' and method 'onViewClicked'");
        target.textOver = finder.castView(view, R.id.text_over, "field 'textOver'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.radio_btn_changxiao, "field 'radioBtnChangxiao'");
        target.radioBtnChangxiao = finder.castView(view, R.id.radio_btn_changxiao, "field 'radioBtnChangxiao'");
        view = finder.findRequiredView(source, R.id.radio_btn_baokuan, "field 'radioBtnBaokuan'");
        target.radioBtnBaokuan = finder.castView(view, R.id.radio_btn_baokuan, "field 'radioBtnBaokuan'");
        view = finder.findRequiredView(source, R.id.radio_btn_hot, "field 'radioBtnHot'");
        target.radioBtnHot = finder.castView(view, R.id.radio_btn_hot, "field 'radioBtnHot'");
    }

    /**
     * Nulls the same 17 fields that bind assigned, so the activity stops holding references to its
     * views; the click listeners set in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.editConboName = null;
        target.editConboPrice = null;
        target.editConboOldPrice = null;
        target.simpleRatingBar = null;
        target.editConboStock = null;
        target.editConboSalesNum = null;
        target.comboImg = null;
        target.editDes = null;
        target.btnConfirm = null;
        target.radioGroup = null;
        target.textOver = null;
        target.radioBtnChangxiao = null;
        target.radioBtnBaokuan = null;
        target.radioBtnHot = null;
    }
}
