package app.payments.transactiondetails;

import android.net.Uri;

/** What a media cursor is asked for: the bucket, the sort order and the kinds of media. */
public class CursorParams {
    public final Uri uri;
    public final String bucketId;
    public final boolean newestFirst;
    public final int mediaTypes;

    /**
     * All fields are final, so the query a cursor was opened with cannot change afterwards.
     */
    public CursorParams(Uri uri, String bucketId, boolean newestFirst, int mediaTypes) {
        this.uri = uri;
        this.bucketId = bucketId;
        this.newestFirst = newestFirst;
        this.mediaTypes = mediaTypes;
    }
}
