package X;

/** Hears a centered row settle on an item and runs action n of the owner with the item's position. */
public final class SelectionListener {
    public final Object owner;
    public final int index;

    public SelectionListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** The row came to rest centered on position. */
    public void onCenteredItemChanged(int position) {
        // index picks which of the owner's actions OwnerActions runs, and position is passed
        // through unchanged.
        OwnerActions.run(owner, index, position);
    }
}
