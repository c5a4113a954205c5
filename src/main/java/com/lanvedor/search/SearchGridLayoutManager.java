/*
 * Grid layout manager for search results with 24 spans, taking span sizes from SpanSizeCalculator.
 */
package com.lanvedor.search;

import X.SpanLookup;
import X.SpanSizeCalculator;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.util.Log;

public final class SearchGridLayoutManager extends GridLayoutManager {
    public final SpanLookup spanSizeLookup;

    public SearchGridLayoutManager(Context context, SpanLookup spanLookup) {
        // With 24 spans, an item of size 12 fills half a row and one of size 24 a full row.
        super(context, 24);
        this.spanSizeLookup = spanLookup;
        setSpanSizeLookup(new SpanSizeCalculator(context, this, 2));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is logged and dropped, so that layout pass ends early instead of
            // crashing.
            Log.e(e);
        }
    }
}
