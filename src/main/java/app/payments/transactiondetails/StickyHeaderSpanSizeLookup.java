/*
 * Gives sticky header rows the full grid width and every other row one span, using the wrapper
 * adapter's packed positions.
 */
package app.payments.transactiondetails;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnerio.StickyHeadersRecyclerView;

public class StickyHeaderSpanSizeLookup extends SpanSizeLookupBase {

	public final StickyHeadersRecyclerView recyclerView;

	public final GridLayoutManager layoutManager;

	public StickyHeaderSpanSizeLookup (StickyHeadersRecyclerView recyclerView, GridLayoutManager layoutManager) {
		this.recyclerView = recyclerView;
		this.layoutManager = layoutManager;
	}

	@Override
	public int getSpanSize (int position) {
		long packedPosition = StickyHeadersRecyclerView.getStickyHeadersAdapter(recyclerView).getPackedPositionFor(position) & 0xffffffffL;
		// All ones in the low 32 bits marks a header; with a span count of 3, a header returns 3.
		boolean isStickyHeader = packedPosition == 0xffffffffL;
		return isStickyHeader ? layoutManager.getSpanCount() : 1;
	}
}
