/*
 * When the observed adapter reports a change, clears the recycler view's cached sticky header
 * position and index by setting both to -1.
 */
package app.payments.transactiondetails;

import com.pelnerio.StickyHeadersRecyclerView;

public class StickyHeadersResetObserver extends StickyHeaderObserverBase {

	public final StickyHeadersRecyclerView recyclerView;

	public StickyHeadersResetObserver (StickyHeadersRecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void onChanged () {
		recyclerView.stickyHeaderPosition = -1;
		recyclerView.stickyHeaderIndex = -1;
	}
}
