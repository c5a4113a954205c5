package app.payments.transactiondetails;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's RecyclerView adapters. It keeps the stable-ids flag in a field and offers
 * its observers as {@link #observable}, the way the adapters and their wrappers reach them.
 */
public abstract class AdapterBase<VH extends ViewHolderBase> extends RecyclerView.Adapter<VH> {

    /** Binds the item at the position (declared here so that raw subclasses bind ViewHolderBase). */
    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /** Whether each item keeps one id (set through setHasStableIds). */
    public boolean hasStableIds;

    /** This adapter's observers: registering and notifying go to the RecyclerView adapter. */
    public final Observers observable = new Observers();

    @Override
    public void setHasStableIds(boolean stable) {
        super.setHasStableIds(stable);
        // Set after super accepts the flag. super throws if observers are attached, and then this
        // field stays unchanged.
        this.hasStableIds = stable;
    }

    /** The row at position was removed: the list on screen drops it (subclasses drop it from their data first). */
    public void removeItem(int position) {
        // Only notifies. Callers must already have removed the row from the data, or the item
        // counts disagree.
        notifyItemRemoved(position);
    }

    /** Works the rows out again after the data changed: every row is bound anew. */
    public void resetHeaders() {
        // Every row is rebound, and no per-item change animation runs.
        notifyDataSetChanged();
    }

    /** The observer list of one adapter. */
    public final class Observers {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }

        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }

        /** Tells every observer that the whole data set changed. */
        public void notifyChanged() {
            // Goes to the adapter itself, so registered observers and the attached RecyclerView
            // are both told.
            notifyDataSetChanged();
        }
    }
}
