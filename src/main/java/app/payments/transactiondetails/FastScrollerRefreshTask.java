/*
 * Runs as a task whose refresh hook requests a new Android layout pass for the fast scroller view.
 */
package app.payments.transactiondetails;

import com.pelnerio.gallerypicker.RecyclerFastScroller;

public class FastScrollerRefreshTask extends RunnableTask {
    public final RecyclerFastScroller scroller;

    public FastScrollerRefreshTask(RecyclerFastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void refresh() {
        scroller.requestLayout();
    }
}
