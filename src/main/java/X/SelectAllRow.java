package X;

/** The lists home screen's select-all row. */
public final class SelectAllRow implements ListRow {
    /**
     * The tap's action. The handler holds the view model and the labels it acts on.
     */
    public final SelectionHandler onClick;

    public SelectAllRow(SelectionHandler onClick) {
        this.onClick = onClick;
    }
}
