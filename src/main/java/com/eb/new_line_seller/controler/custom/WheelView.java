/*
 * Shows a list of strings as a vertical wheel that snaps to rows. setItems builds the rows with
 * offset blank rows on each side, and onMeasure fixes the height at offset * 2 + 1 rows. Lifting
 * the finger starts snapCheck, which polls until scrolling stops, snaps to the nearest row and
 * calls select to highlight it and notify the listener. setOffset must come before setItems,
 * because the blank rows are built there.
 */
package com.eb.new_line_seller.controler.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. offset blank rows sit above and below the items, so the wheel
 * shows offset * 2 + 1 rows and the middle one is the selection. When a scroll stops, the wheel
 * snaps to the nearest row and reports it to its listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ROW_HEIGHT_DP = 40;
    /**
     * Milliseconds between checks of whether scrolling has stopped.
     */
    private static final int SNAP_CHECK_DELAY = 50;

    private final LinearLayout rows;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    /**
     * Scroll position at the previous check; a different value means a fling is still running.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable snapCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, SNAP_CHECK_DELAY);
                return;
            }
            // Scroll 0 puts the first item in the middle row. With 80 px rows, a scroll of 130
            // gives 1.625, which rounds to item 2.
            int index = Math.round(getScrollY() / (float) rowHeight());
            // Keeps the index on a real item. An empty list gives 0, which select ignores.
            index = Math.max(0, Math.min(index, items.size() - 1));
            smoothScrollTo(0, index * rowHeight());
            select(index);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        rows.removeAllViews();
        for (int i = 0; i < offset; i++) {
            rows.addView(createRow(""));
        }
        for (String item : items) {
            rows.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            rows.addView(createRow(""));
        }
        // Highlights the first item without calling the listener.
        selectedIndex = 0;
        highlight();
        requestLayout();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default offset of 1, the wheel is three rows high.
        int height = rowHeight() * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Snapping waits for the finger to lift; the scrolling itself is still left to ScrollView.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            postDelayed(snapCheck, SNAP_CHECK_DELAY);
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = index;
        highlight();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    private void highlight() {
        // Row i + offset shows item i, because the blank rows come first.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
        }
    }

    private TextView createRow(String text) {
        TextView row = new TextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight()));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(text);
        return row;
    }

    private int rowHeight() {
        // 40 dp in pixels, rounded: at density 1.5 this is 60.
        return (int) (ROW_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
    }
}
