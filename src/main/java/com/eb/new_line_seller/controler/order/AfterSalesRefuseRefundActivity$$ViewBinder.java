/*
 * Connects the refuse-refund activity to its views. bind finds and casts seven views into the
 * activity's fields, and unbind nulls them again. Three of those views, the return button, the
 * refuse-type row and the confirm button, share the one handler onViewClicked(View). Each uses its
 * own debouncing listener that passes in the tapped view, so the handler can switch on its id.
 */
package com.eb.new_line_seller.controler.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class AfterSalesRefuseRefundActivity$$ViewBinder<T extends AfterSalesRefuseRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing return button reports
        // both in the findRequiredView error.
        view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
        target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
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
        view = finder.findRequiredView(source, R.id.text_refuse_type, "field 'textRefuseType'");
        target.textRefuseType = finder.castView(view, R.id.text_refuse_type, "field 'textRefuseType'");
        view = finder.findRequiredView(source, R.id.ll_distribution_type, "field 'llDistributionType' and method 'onViewClicked'");
        target.llDistributionType = finder.castView(view, R.id.ll_distribution_type, "field 'llDistributionType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The reason input is bound as a field only; the activity reads its text when confirm is
        // tapped.
        view = finder.findRequiredView(source, R.id.et_word, "field 'etWord'");
        target.etWord = finder.castView(view, R.id.et_word, "field 'etWord'");
        view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
        target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all seven fields; the three click listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.textReturn = null;
        target.textTitle = null;
        target.textRight = null;
        target.textRefuseType = null;
        target.llDistributionType = null;
        target.etWord = null;
        target.textConfirm = null;
    }
}
