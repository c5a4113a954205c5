package common;

/** The gallery's event: the selection was cut down to the new limit. */
public final class SelectionCountEvent {
    /**
     * The new maximum number of selected items after the cut.
     */
    public final int limit;

    public SelectionCountEvent(int limit) {
        this.limit = limit;
    }
}
