/*
 * Binds the four wheels and the confirm button of the time-picker popup into a
 * StoreSettingActivity.ViewHolder, as a ButterKnife ViewBinder. The holder's constructor calls
 * ButterKnife.bind with the inflated popup view, which runs bind below with that view as source.
 */
package com.eb.new_line_seller.controler.personal;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.custom.WheelView;

public class StoreSettingActivity$ViewHolder$$ViewBinder<T extends StoreSettingActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * All five lookups are required, so the inflated view must contain every wheel id and the
     * button id or binding throws. No listeners are set here; the caller attaches them after
     * construction.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.start_hour, "field 'startHour'");
        target.startHour = finder.castView(view, R.id.start_hour, "field 'startHour'");
        view = finder.findRequiredView(source, R.id.start_mins, "field 'startMins'");
        target.startMins = finder.castView(view, R.id.start_mins, "field 'startMins'");
        view = finder.findRequiredView(source, R.id.end_hour, "field 'endHour'");
        target.endHour = finder.castView(view, R.id.end_hour, "field 'endHour'");
        view = finder.findRequiredView(source, R.id.end_mins, "field 'endMins'");
        target.endMins = finder.castView(view, R.id.end_mins, "field 'endMins'");
        view = finder.findRequiredView(source, R.id.btn_true, "field 'btnTrue'");
        target.btnTrue = finder.castView(view, R.id.btn_true, "field 'btnTrue'");
    }

    @Override
    public void unbind(T target) {
        target.startHour = null;
        target.startMins = null;
        target.endHour = null;
        target.endMins = null;
        target.btnTrue = null;
    }
}
