/*
 * Presents a wrapped adapter, which must also be a StickyHeaderAdapter, as one flat list with a
 * header row before each section. Each lookup turns the flat position into a packed value with
 * getPackedPositionFor. It then sends that value either to the header methods with the section
 * index or to the wrapped adapter with its own position. View types are shifted up by one so 0 is
 * free for headers. The constructor registers a WrappedAdapterObserver, so changes in the wrapped
 * adapter call resetHeaders.
 */
package app.payments.transactiondetails;

import android.view.ViewGroup;

import com.pelnerio.StickyHeadersRecyclerView;

public class StickyHeadersWrapperAdapter<VH extends ViewHolderBase> extends AdapterBase<VH> {

	public AdapterBase<VH> wrappedAdapter;

	public StickyHeadersWrapperAdapter (AdapterBase<VH> wrappedAdapter) {
		this.wrappedAdapter = wrappedAdapter;
		setHasStableIds(wrappedAdapter.hasStableIds);
		WrappedAdapterObserver observer = new WrappedAdapterObserver(this);
		wrappedAdapter.observable.registerObserver(observer);
	}

	@Override
	public long getItemId (int position) {
		long packedPosition = getPackedPositionFor(position);
		if (StickyHeadersRecyclerView.isStickyHeader(packedPosition)) {
			int section = (int) (packedPosition >> 32);
			StickyHeaderAdapter stickyHeaderAdapter = (StickyHeaderAdapter) wrappedAdapter;
			return stickyHeaderAdapter.getHeaderId(section);
		} else {
			int adapterPosition = (int) (packedPosition & 0xffffffffL);
			return wrappedAdapter.getItemId(adapterPosition);
		}
	}

	@Override
	public int getItemCount () {
		StickyHeaderAdapter stickyHeaderAdapter = (StickyHeaderAdapter) wrappedAdapter;
		// One extra row per header; 5 items in 2 sections give 7 rows.
		return wrappedAdapter.getItemCount() + stickyHeaderAdapter.getHeaderCount();
	}

	@Override
	public int getItemViewType (int position) {
		long packedPosition = getPackedPositionFor(position);
		boolean isStickyHeader = (packedPosition & 0xffffffffL) == 0xffffffffL;
		return isStickyHeader ? 0 : wrappedAdapter.getItemViewType((int) (packedPosition & 0xffffffffL)) + 1;
	}

	@Override
	public VH onCreateViewHolder (ViewGroup parent, int viewType) {
		StickyHeaderAdapter stickyHeaderAdapter = (StickyHeaderAdapter) wrappedAdapter;
		return (viewType == 0) ?
		       (VH) stickyHeaderAdapter.onCreateHeaderViewHolder(parent) :
		       wrappedAdapter.onCreateViewHolder(parent, viewType - 1);
	}

	@Override
	public void onBindViewHolder (VH viewHolder, int position) {
		long packedPosition = getPackedPositionFor(position);
		boolean isStickyHeader = StickyHeadersRecyclerView.isStickyHeader(packedPosition);
		if (isStickyHeader) {
			int section = (int) (packedPosition >> 32);
			StickyHeaderAdapter stickyHeaderAdapter = (StickyHeaderAdapter) wrappedAdapter;
			stickyHeaderAdapter.onBindHeaderViewHolder(viewHolder, section);
		} else {
			int adapterPosition = (int) (packedPosition & 0xffffffffL);
			wrappedAdapter.onBindViewHolder(viewHolder, adapterPosition);
		}
	}

	// The header index goes in the upper 32 bits; the lower 32 bits hold the
	// wrapped adapter position, or all ones for the header row itself.
	public final long getPackedPositionFor (int position) {
		StickyHeaderAdapter stickyHeaderAdapter = (StickyHeaderAdapter) wrappedAdapter;
		int headerCount = stickyHeaderAdapter.getHeaderCount();
		int header = 0;
		int itemsBefore = 0;
		int section = 0;
		// Walks the sections in order, counting one header row and then its items. With section
		// sizes 2 and 3, position 0 is header 0, position 1 is item 0, position 3 is header 1 and
		// position 4 is item 2.
		while (header < headerCount) {
			if (section == position) {
				return ((long) header << 32) | 0xffffffffL;
			}
			section++;
			int numOfItems = stickyHeaderAdapter.getHeaderItemCount(header);
			if (section + numOfItems > position) {
				return ((long) header << 32) | (long) (position - section + itemsBefore);
			}
			itemsBefore += numOfItems;
			section += numOfItems;
			header++;
		}
		// A position past the last section is given to the last header, with an item offset beyond
		// that header's items.
		return ((long) (headerCount - 1) << 32) | (long) (position - section + itemsBefore);
	}
}
