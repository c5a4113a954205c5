package X;

/** The lists home screen's clear-selection row. */
public final class ClearSelectionRow implements ListRow {
    public final SelectionHandler onClick;

    /**
     * The handler is stored as given; nothing here checks it for null.
     */
    public ClearSelectionRow(SelectionHandler onClick) {
        this.onClick = onClick;
    }
}
