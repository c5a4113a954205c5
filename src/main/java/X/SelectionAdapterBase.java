package X;

/** A list adapter with one selected item, whose rows can be redrawn one at a time. */
public abstract class SelectionAdapterBase<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder>
        extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    /** The selected row, or -1. */
    public int selectedPosition = -1;

    /** Redraws the row at position (e.g. after the selection moved to or from it). */
    public void refreshItem(int position) {
        // Ignores positions out of range, including -1 for no selection, instead of notifying
        // them.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }
}
