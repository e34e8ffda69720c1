/*
 * Stand-in for the PickRecyclerView widget of an outside picker module
 * (com.example.mylibrary.widget.PickRecyclerView): a plain RecyclerView that the store settings
 * layout holds; the project calls none of its own members.
 */
package com.example.mylibrary.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PickRecyclerView extends RecyclerView {
    public PickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
