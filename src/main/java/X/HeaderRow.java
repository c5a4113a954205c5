package X;

/** The lists home screen's header row: its text and the selection state it reflects. */
public final class HeaderRow implements ListRow {
    /**
     * A string resource id, not text; resolve it with the view's resources.
     */
    public final int textRes;
    public final boolean filterEmptyState;
    public final boolean hasSelection;
    public final boolean isFiltered;

    /**
     * The flags are independent; nothing here checks that they agree.
     */
    public HeaderRow(int textRes, boolean filterEmptyState, boolean hasSelection, boolean isFiltered) {
        this.textRes = textRes;
        this.filterEmptyState = filterEmptyState;
        this.hasSelection = hasSelection;
        this.isFiltered = isFiltered;
    }
}
