package app.payments.transactiondetails;

import android.content.ContentResolver;

/** Makes the media lists of the media store from query options. */
public final class MediaCursors {
    public static final int LOCATION_EXTERNAL = 2;
    /**
     * INCLUDE_IMAGES (1) and INCLUDE_VIDEOS (4) are distinct bits, e.g. 1 | 4 = 5.
     */
    public static final int INCLUDE_IMAGES = 1;
    public static final int INCLUDE_VIDEOS = 4;
    public static final int SORT_ASCENDING = 1;
    public static final int SORT_DESCENDING = 2;

    private MediaCursors() {
    }

    /**
     * emptyResult keeps its default here, so createCursor loads the media unless it is set
     * afterwards.
     */
    public static QueryOptions createQueryOptions(int location, int inclusion, int sort, String bucketId) {
        QueryOptions options = new QueryOptions();
        options.location = location;
        options.inclusion = inclusion;
        options.sort = sort;
        options.bucketId = bucketId;
        return options;
    }

    /** The list the options ask for, loaded now; an empty one when they ask for no media. */
    public static MediaCursor createCursor(JobFactory jobs, ContentResolver resolver, SettingsHolder settings, QueryOptions options) {
        // When emptyResult is set, sort, bucket and inclusion are ignored.
        if (options.emptyResult) {
            return new EmptyCursor(null);
        }
        return new BucketCursor(resolver, options.sort, options.bucketId, options.inclusion);
    }
}
