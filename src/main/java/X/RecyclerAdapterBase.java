package X;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose data observers can be removed through observers (the adapter itself). */
public abstract class RecyclerAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** This adapter, as the holder of its data observers. */
    public final RecyclerAdapterBase<VH> observers = this;

    /**
     * Android's Observable throws IllegalStateException when the observer was never registered, so
     * callers must only remove observers they added.
     */
    public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }
}
