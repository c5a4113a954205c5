package X;

/** Whether the tray's search categories are expanded. */
public final class SearchExpandedState {
    /**
     * Volatile, so a write on one thread is seen by reads on any other.
     */
    private volatile boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
