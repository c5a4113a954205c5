/*
 * Shows the fast scroller whenever the list scrolls vertically. It forwards the scroll to the
 * scroller's listener if one is set and the bar is visible.
 */
package app.payments.transactiondetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.gallerypicker.RecyclerFastScroller;

public class FastScrollerScrollListener extends ScrollListener {
    public final RecyclerFastScroller scroller;

    public FastScrollerScrollListener(RecyclerFastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Horizontal-only scrolls, where dy is zero, are ignored, so they neither reveal the bar
        // nor notify the listener.
        if (dy != 0) {
            scroller.show(true);
            // This is checked after show(true), so visibility reflects whatever show just applied.
            if (scroller.listener != null && scroller.barView.getVisibility() == View.VISIBLE) {
                scroller.listener.onScroll();
            }
        }
    }
}
