/*
 * Builds the media cursor for a stored Uri. Uris that start with the bucket cursor's base Uri get
 * a BucketCursor over the app's content resolver. Any other Uri goes through MediaCursors with
 * query options. The app context, job factory and settings are captured once in the constructor
 * and reused by every openCursor call.
 */
package app.payments.transactiondetails;

import android.content.ContentResolver;
import android.net.Uri;

public class MediaCursorFactory implements CursorFactory {
    public final int queryFlags;
    public final SettingsHolder settings;
    public final AppContext appContext;
    public final JobFactory jobFactory;
    public final Uri uri;

    /**
     * queryFlags is passed unchanged to whichever cursor openCursor builds.
     */
    public MediaCursorFactory(Uri uri, int queryFlags) {
        this.appContext = AppContext.instance;
        this.jobFactory = JobFactory.getInstance();
        this.settings = SettingsHolder.getInstance();
        this.uri = uri;
        this.queryFlags = queryFlags;
    }

    @Override
    public MediaCursor openCursor(boolean loadMedia) {
        MediaCursor createCursor;
        // A null Uri is turned into a string so the prefix test can run without a null check.
        String uri = this.uri != null ? this.uri.toString() : "";
        if (uri.startsWith(BucketCursor.BASE_URI.toString())) {
            ContentResolver contentResolver = this.appContext.context.getContentResolver();
            // The bucketId query parameter is null when it is absent or when there is no Uri.
            String queryParameter = this.uri != null
                    ? this.uri.getQueryParameter("bucketId") : null;
            createCursor = new BucketCursor(
                    contentResolver,
                    2,
                    queryParameter,
                    this.queryFlags
            );
        } else {
            QueryOptions queryOptions;
            // When loadMedia is false, the options only ask for an empty result, so no bucket
            // parameter is read.
            if (!loadMedia) {
                queryOptions = new QueryOptions();
                queryOptions.emptyResult = true;
            } else {
                int i = this.queryFlags;
                String queryParameter = this.uri != null
                        ? this.uri.getQueryParameter("bucketId") : null;
                queryOptions = MediaCursors.createQueryOptions(2, i, 2, queryParameter);
            }
            createCursor =
            MediaCursors.createCursor(
                    this.jobFactory,
                    this.appContext.context.getContentResolver(),
                    this.settings,
                    queryOptions
            );
        }
        return createCursor;
    }
}
