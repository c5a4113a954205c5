package app.payments.transactiondetails;

/** What a media list asks the media store for: where, which kinds, in which order, from which bucket. */
public class QueryOptions {
    /** The storage volume (MediaCursors.LOCATION_EXTERNAL). */
    public int location;
    /** The kinds of media, as MediaCursors.INCLUDE_* bits. */
    public int inclusion;
    /** MediaCursors.SORT_ASCENDING (oldest first) or SORT_DESCENDING (newest first). */
    public int sort;
    /** The bucket (folder) the media comes from; null for every bucket. */
    public String bucketId;
    /** Whether the list must stay empty (no media is loaded). */
    public boolean emptyResult;
}
