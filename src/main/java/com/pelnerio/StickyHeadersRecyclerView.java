package com.pelnerio;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.transactiondetails.StickyHeaderAdapter;
import app.payments.transactiondetails.StickyHeadersResetObserver;
import app.payments.transactiondetails.StickyHeadersWrapperAdapter;
import app.payments.transactiondetails.ViewHolderBase;

/**
 * A list whose adapter is a StickyHeadersWrapperAdapter: the header of the section at the top
 * stays drawn at the top while the section's items scroll under it.
 */
public class StickyHeadersRecyclerView extends RecyclerView {
    /** The adapter position of the header drawn at the top; -1 when none has been worked out. */
    public int stickyHeaderPosition = -1;
    /** The section of that header; -1 when none. */
    public int stickyHeaderIndex = -1;
    private ViewHolderBase stickyHolder;
    private final StickyHeadersResetObserver resetObserver = new StickyHeadersResetObserver(this);

    public StickyHeadersRecyclerView(Context context) {
        super(context);
    }

    public StickyHeadersRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The list's adapter as a sticky-header wrapper. */
    public static StickyHeadersWrapperAdapter getStickyHeadersAdapter(StickyHeadersRecyclerView view) {
        return (StickyHeadersWrapperAdapter) view.getAdapter();
    }

    /** Whether a packed position (section in the high 32 bits) is a header row: all ones in the low bits. */
    public static boolean isStickyHeader(long packedPosition) {
        return (packedPosition & 0xffffffffL) == 0xffffffffL;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(resetObserver);
        }
        super.setAdapter(adapter);
        stickyHolder = null;
        stickyHeaderPosition = -1;
        stickyHeaderIndex = -1;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(resetObserver);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof StickyHeadersWrapperAdapter) || getChildCount() == 0) {
            return;
        }
        StickyHeadersWrapperAdapter adapter = getStickyHeadersAdapter(this);
        int first = getChildAdapterPosition(getChildAt(0));
        if (first == NO_POSITION || first >= adapter.getItemCount()) {
            return;
        }
        int section = (int) (adapter.getPackedPositionFor(first) >> 32);
        if (section < 0) {
            return;
        }
        @SuppressWarnings("unchecked")
        StickyHeaderAdapter<ViewHolderBase> sections = (StickyHeaderAdapter<ViewHolderBase>) adapter.wrappedAdapter;
        if (stickyHolder == null) {
            stickyHolder = sections.onCreateHeaderViewHolder(this);
        }
        if (section != stickyHeaderIndex) {
            sections.onBindHeaderViewHolder(stickyHolder, section);
            View header = stickyHolder.itemView;
            header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            stickyHeaderIndex = section;
            stickyHeaderPosition = first;
        }
        // The next section's header pushes this one up as it reaches the top.
        View header = stickyHolder.itemView;
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position != NO_POSITION && isStickyHeader(adapter.getPackedPositionFor(position))) {
                offset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
