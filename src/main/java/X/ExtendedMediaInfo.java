package X;

/** What is known of a media item's stored row: its row id, -1 when no row is stored. */
public class ExtendedMediaInfo {
    public final long rowId;

    public ExtendedMediaInfo(long rowId) {
        // Stored as given; the value is not checked, so -1 stays as the no-row mark.
        this.rowId = rowId;
    }
}
