package app.payments.transactiondetails;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter observer for sticky headers: every change of the adapter's items goes to
 * {@link #onChanged()}, where the headers are worked out again.
 */
public abstract class StickyHeaderObserverBase extends RecyclerView.AdapterDataObserver {
    @Override
    public abstract void onChanged();

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Any insert, removal, move or change can shift section boundaries, so every range change
        // recomputes all headers.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
