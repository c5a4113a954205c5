package com.pelnerio;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.transactiondetails.AdapterBase;
import app.payments.transactiondetails.StickyHeaderAdapter;
import app.payments.transactiondetails.StickyHeaderSpanSizeLookup;
import app.payments.transactiondetails.StickyHeadersResetObserver;
import app.payments.transactiondetails.StickyHeadersWrapperAdapter;
import app.payments.transactiondetails.ViewHolderBase;

/**
 * A list whose adapter's sections each get a header row, and whose top section's header stays
 * pinned over the list while that section scrolls under it.
 */
public class StickyHeadersRecyclerView extends RecyclerView {

    /** The list position of the pinned header's row, or -1 when it must be worked out again. */
    public int stickyHeaderPosition = -1;
    /** The section of the pinned header, or -1 when it must be bound again. */
    public int stickyHeaderIndex = -1;

    public ViewHolderBase stickyHeaderHolder;

    public StickyHeadersRecyclerView(Context context) {
        super(context);
    }

    public StickyHeadersRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadersRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The adapter that adds the header rows, or null when the list has none. */
    public static StickyHeadersWrapperAdapter getStickyHeadersAdapter(StickyHeadersRecyclerView recyclerView) {
        Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof StickyHeadersWrapperAdapter ? (StickyHeadersWrapperAdapter) adapter : null;
    }

    /** Whether a packed position (section in the upper 32 bits) names a header row: its low bits are all ones. */
    public static boolean isStickyHeader(long packedPosition) {
        // For a header of section 3 the packed value is (3L << 32) | 0xffffffffL; item rows carry
        // their index in the low bits instead.
        return (packedPosition & 0xffffffffL) == 0xffffffffL;
    }

    /** A sectioned adapter is wrapped so that each section gets its header row; any other is shown as it is. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        // A new adapter may have other header views, so the cached header and its positions are
        // dropped.
        stickyHeaderPosition = -1;
        stickyHeaderIndex = -1;
        stickyHeaderHolder = null;
        if (adapter instanceof StickyHeaderAdapter && adapter instanceof AdapterBase) {
            StickyHeadersWrapperAdapter wrapper = new StickyHeadersWrapperAdapter((AdapterBase) adapter);
            wrapper.registerAdapterDataObserver(new StickyHeadersResetObserver(this));
            adapter = wrapper;
        }
        super.setAdapter(adapter);
    }

    /** In a grid, header rows take the whole width. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            // Replaces any span size lookup already set on the grid.
            grid.setSpanSizeLookup(new StickyHeaderSpanSizeLookup(this, grid));
        }
        super.setLayoutManager(layout);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the pinned header lies over them.
        super.dispatchDraw(canvas);
        StickyHeadersWrapperAdapter adapter = getStickyHeadersAdapter(this);
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int first = getChildAdapterPosition(getChildAt(0));
        if (first == NO_POSITION) {
            return;
        }
        // The shift keeps the sign, so a negative section marks a first row that lies outside any
        // section.
        int section = (int) (adapter.getPackedPositionFor(first) >> 32);
        if (section < 0) {
            return;
        }
        View header = bindStickyHeader(adapter, section, first);
        // The next section's header pushes the pinned one up as it reaches it.
        int offset = 0;
        // Starts at the second child: the first child's section is the one pinned.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position != NO_POSITION && isStickyHeader(adapter.getPackedPositionFor(position))) {
                // Only an overlapping header pushes. For example, with a 48 px header and the next
                // header's top at 30, the offset is -18.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                // Only the first header below the top matters.
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }

    /** The pinned header's view for the section, bound and laid out again only when the section changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public View bindStickyHeader(StickyHeadersWrapperAdapter adapter, int section, int firstPosition) {
        StickyHeaderAdapter sections = (StickyHeaderAdapter) adapter.wrappedAdapter;
        // One holder is created and reused for every section; a fresh one must be bound, hence the
        // reset.
        if (stickyHeaderHolder == null) {
            stickyHeaderHolder = sections.onCreateHeaderViewHolder(this);
            stickyHeaderIndex = -1;
        }
        View header = stickyHeaderHolder.itemView;
        if (stickyHeaderIndex != section) {
            sections.onBindHeaderViewHolder(stickyHeaderHolder, section);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // The header gets the list's width less its padding, at its own height.
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(getPaddingLeft(), 0, getPaddingLeft() + width, header.getMeasuredHeight());
            stickyHeaderIndex = section;
            int position = firstPosition;
            // Walks back to the section's header row, or stops at 0 when there is none.
            while (position > 0 && !isStickyHeader(adapter.getPackedPositionFor(position))) {
                position--;
            }
            stickyHeaderPosition = position;
        }
        return header;
    }
}
