package com.lanvedor.collections.centeredrecyclerview;

import X.SelectionAdapterBase;
import X.SelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row that snaps an item to its centre: when a scroll comes to rest, the listener
 * hears which item is centred.
 */
public class CenteredSelectionRecyclerView extends RecyclerView {
    /** The row's adapter when it is a selection adapter, else null. */
    public SelectionAdapterBase A0B;
    public SelectionListener centeredSelectionListener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public CenteredSelectionRecyclerView(Context context) {
        this(context, null);
    }

    public CenteredSelectionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper brings an item to the centre when a fling or drag ends.
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reported only when scrolling comes to rest, not on each frame; with no listener
                // set, nothing is computed.
                if (newState == SCROLL_STATE_IDLE && centeredSelectionListener != null) {
                    int centered = getCenteredItem();
                    // NO_POSITION means nothing is laid out and nothing is selected, and it is not
                    // reported.
                    if (centered != NO_POSITION) {
                        centeredSelectionListener.onCenteredItemChanged(centered);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter clears A0B, so getCenteredItem then has no fallback position.
        A0B = adapter instanceof SelectionAdapterBase ? (SelectionAdapterBase) adapter : null;
    }

    public void setCenteredSelectionListener(SelectionListener listener) {
        this.centeredSelectionListener = listener;
    }

    /** The position of the item nearest the row's centre; with no laid-out item, the selected one. */
    public int getCenteredItem() {
        LayoutManager layoutManager = getLayoutManager();
        View snapped = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        if (snapped != null) {
            return getChildAdapterPosition(snapped);
        }
        return A0B != null ? A0B.selectedPosition : NO_POSITION;
    }

    /** Scrolls so that the item at position comes to the centre. */
    public void A0h(int position) {
        // Out-of-range positions and a missing adapter are ignored rather than thrown.
        if (position < 0 || getAdapter() == null || position >= getAdapter().getItemCount()) {
            return;
        }
        // The scroll brings the item into view, and when it comes to rest the snap helper settles
        // an item at the centre.
        smoothScrollToPosition(position);
    }
}
