/*
 * Lets the user pick a date, or a date and time, within a fixed range on NumberPicker wheels in a
 * dialog. The constructor parses the range once. show parses the starting date into the shared
 * selected calendar, clamps it into the range, builds the wheels and calls refresh to set their
 * ranges and values. Each wheel move then runs readWheels, clamp and refresh in that order, so
 * selected stays in range and each wheel offers only values that keep it there.
 * showSpecificTimeHour and setIsLoop take effect at the next show.
 */
package com.eb.new_line_seller.controler.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog with year, month and day wheels (and hour and minute ones after
 * showSpecificTimeHour(true)) that only offer dates between the start and end given to the
 * constructor. "确定" hands the chosen date to the ResultHandler as "yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm" with the time wheels. Dates may be given in either form.
 */
public class CustomDatePicker {

    /**
     * Called once per confirm with the formatted date, just before the dialog closes.
     */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * parse uses this pattern for text of at most ten characters and the time pattern for anything
     * longer.
     */
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    /**
     * The date on the wheels: readWheels writes it, clamp keeps it in range, refresh reads it and
     * confirm formats it.
     */
    private final Calendar selected = Calendar.getInstance();
    private boolean showTime;
    private boolean loop = true;

    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.startCalendar = parse(startDate);
        this.endCalendar = parse(endDate);
    }

    public void showSpecificTimeHour(boolean show) {
        this.showTime = show;
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    /**
     * Opens the dialog at the given date, moved into the allowed range if outside it.
     */
    public void show(String time) {
        selected.setTimeInMillis(parse(time).getTimeInMillis());
        // Clamping before refresh keeps the first wheel values inside the ranges that refresh
        // sets.
        clamp();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = addWheel(wheels, "year");
        month = addWheel(wheels, "month");
        day = addWheel(wheels, "day");
        hour = addWheel(wheels, "hour");
        minute = addWheel(wheels, "minute");
        // The time wheels are always built and read. When hidden they still hold the hour and
        // minute of the starting date, and only the time pattern shows them.
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(showTime ? View.VISIBLE : View.GONE);
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.handle(new SimpleDateFormat(showTime ? DATE_TIME : DATE, Locale.CHINA).format(selected.getTime()));
                dialog.dismiss();
            }
        });

        refresh();
        dialog.setContentView(root);
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout parent, String tag) {
        NumberPicker picker = new NumberPicker(context);
        picker.setTag(tag);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Any wheel move rereads all five wheels. refresh then narrows the ranges of the wheels
        // after it, and clamp may move their values.
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                clamp();
                refresh();
            }
        });
        parent.addView(picker);
        return picker;
    }

    /**
     * Takes the wheels' values, keeping the day within the chosen month.
     */
    private void readWheels() {
        int dayValue = day.getValue();
        // Month wheels show 1 to 12 while Calendar counts from 0. The day is first set to 1 so
        // that the maximum below is the one for the chosen month.
        selected.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        // A day past the month's end is cut to its last day: 31 with February 2023 becomes 28.
        selected.set(Calendar.DAY_OF_MONTH, Math.min(dayValue, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void clamp() {
        // Moves the whole date to the bound. For example, with start 2020-06-15, wheels turned to
        // 2020-03-10 give 2020-06-15.
        if (selected.before(startCalendar)) {
            selected.setTimeInMillis(startCalendar.getTimeInMillis());
        } else if (selected.after(endCalendar)) {
            selected.setTimeInMillis(endCalendar.getTimeInMillis());
        }
    }

    /**
     * Sets each wheel's range to what the range allows for the values chosen on the wheels before
     * it, then shows the selection.
     */
    private void refresh() {
        // atStart stays true only while every earlier field equals the start's, and only then does
        // the start limit this field; atEnd works the same way for the end.
        boolean atStart = true;
        boolean atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        NumberPicker[] pickers = {year, month, day, hour, minute};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            // Example: start 2020-06-15, end 2021-03-10, selected 2020-08-01. Years run 2020 to
            // 2021. The year matches only the start, so months run 6 to 12. August is not June, so
            // days run 1 to 31.
            int min = atStart ? startCalendar.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? endCalendar.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            // The minimum drops to 0 first, so the new maximum is never set below a minimum left
            // by the last refresh.
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(max + shift);
            pickers[i].setMinValue(min + shift);
            pickers[i].setValue(value + shift);
            pickers[i].setWrapSelectorWheel(loop);
            atStart = atStart && value == startCalendar.get(field);
            atEnd = atEnd && value == endCalendar.get(field);
        }
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            String pattern = time.length() > DATE.length() ? DATE_TIME : DATE;
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            // Unreadable text leaves the current time.
        }
        // Seconds and milliseconds are zeroed so that dates from the wheels and the bounds compare
        // by minute alone.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
