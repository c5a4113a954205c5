package app.payments.transactiondetails;

import android.view.ViewGroup;

/** An adapter whose items fall in sections, each under a header that StickyHeadersWrapperAdapter adds. */
public interface StickyHeaderAdapter<VH extends ViewHolderBase> {
    /**
     * The number of sections; every index below it is a valid section.
     */
    int getHeaderCount();

    /** How many items the section has. */
    int getHeaderItemCount(int section);

    /** A stable id of the section's header. */
    long getHeaderId(int section);

    /**
     * Header holders are made without a section; binding gives them one.
     */
    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int section);
}
