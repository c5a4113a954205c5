package com.lanvedor.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A linear layout manager that runs no predictive item animations (simple change animations only). */
public class NonPredictiveAnimationsLinearLayoutManager extends LinearLayoutManager {
    public NonPredictiveAnimationsLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass, so items animate only between
     * their old and final positions.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
