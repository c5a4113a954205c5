package com.lanvedor.collections;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A grid whose column count fits the list's width: as many columns of the given width as fit, at least one. */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    public final int columnWidth;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        // At least 1, so the division below can never divide by zero.
        this.columnWidth = Math.max(1, columnWidth);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first measure the width is 0, and the span count is then left as it was.
        if (width > 0) {
            // For example, 1080 px wide with 300 px columns gives 3 columns, and 200 px wide still
            // gives 1.
            int columns = Math.max(1, width / columnWidth);
            if (columns != getSpanCount()) {
                setSpanCount(columns);
            }
        }
        super.onLayoutChildren(recycler, state);
    }
}
