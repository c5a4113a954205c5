package X;

/** A user list's row on the lists home screen, with its actions and whether it can be dragged. */
public final class LabelRow implements ListRow {
    public final LabelInfo labelInfo;
    public final RowClickHandler onClick;
    public final RowLongClickHandler onLongClick;
    public final LabelClickHandler onSelect;
    /**
     * Fixed when the row is built; changing whether the row can be dragged needs a new row.
     */
    public final boolean canDrag;

    public LabelRow(LabelInfo labelInfo, RowClickHandler onClick, RowLongClickHandler onLongClick, LabelClickHandler onSelect,
            boolean canDrag) {
        this.labelInfo = labelInfo;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.canDrag = canDrag;
    }
}
