package X;

/** A built-in filter's row on the lists home screen. */
public final class StaticFilterRow implements ListRow {
    public final LabelInfo labelInfo;
    public final StaticFilterClickHandler onClick;

    public StaticFilterRow(LabelInfo labelInfo, StaticFilterClickHandler onClick) {
        this.labelInfo = labelInfo;
        this.onClick = onClick;
    }
}
