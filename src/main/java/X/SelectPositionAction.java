package X;

/** UI action: scroll the feed to this position. */
public final class SelectPositionAction {
    /**
     * An index into the feed's current list. Nothing here checks it against the list's size.
     */
    public final int position;

    public SelectPositionAction(int position) {
        this.position = position;
    }
}
