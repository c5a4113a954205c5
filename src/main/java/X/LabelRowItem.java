package X;

/** A list's row among the lists home screen's filters, with the action that opens it. */
public final class LabelRowItem implements ListRow {
    public final LabelInfo labelInfo;
    public final EntryPointAction onClick;

    public LabelRowItem(LabelInfo labelInfo, EntryPointAction onClick) {
        this.labelInfo = labelInfo;
        // Both fields are final, so changing either needs a new row item.
        this.onClick = onClick;
    }
}
