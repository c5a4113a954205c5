package X;

/** One stored media data row: its id, the file that holds the media, and whether it is extended. */
public class MediaDataRow {
    public final long rowId;
    public final String filePath;
    public final boolean isExtended;

    /**
     * Values are stored as given; the row is not read back from the database here.
     */
    public MediaDataRow(long rowId, String filePath, boolean isExtended) {
        this.rowId = rowId;
        this.filePath = filePath;
        this.isExtended = isExtended;
    }
}
