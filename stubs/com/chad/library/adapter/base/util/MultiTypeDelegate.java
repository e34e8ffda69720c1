/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base.util.MultiTypeDelegate):
 * picks a view type for each item (getItemType, written by the caller) and maps each registered
 * type to its row layout. Only the members this project calls, written from its callers.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The view type of one item, for the adapter. */
    public final int getItemViewType(T item) {
        return getItemType(item);
    }

    /** The layout registered for a view type (0 when none was). */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
