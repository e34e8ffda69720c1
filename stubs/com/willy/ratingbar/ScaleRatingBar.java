/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar.ScaleRatingBar): a row of five
 * stars; tapping the n-th star sets the rating to n, and getRating returns it. It reads no XML
 * attributes. Only the members this project calls, written from its callers.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScaleRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            TextView star = new TextView(context);
            star.setTextSize(24);
            star.setGravity(Gravity.CENTER);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    rating = stars;
                    showRating();
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showRating();
    }

    public float getRating() {
        return rating;
    }

    private void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i < rating;
            star.setText(filled ? "★" : "☆");
            star.setTextColor(filled ? Color.rgb(0xFF, 0xB7, 0x00) : Color.GRAY);
        }
    }
}
