/*
 * Queries the media store's file table for images, videos or both, optionally limited to one
 * bucket, and copies every matching row into an in-memory list of StoreItem. getRowAt, getCount
 * and isEmpty then read that list rather than a live cursor. The constructor fills it straight
 * away through refresh; refresh clears and rebuilds it, while close only empties it. Observers are
 * registered on the whole external files URI, not on the bucket.
 */
package app.payments.transactiondetails;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import X.MediaItem;

/** The photos and videos of the media store (of one bucket, or of all), newest or oldest first. */
public class BucketCursor implements MediaCursor {
    /** The media store's files on external storage; lists of a bucket are named under it. */
    public static final Uri BASE_URI = MediaStore.Files.getContentUri("external");

    public final ContentResolver resolver;
    /**
     * Only SORT_ASCENDING sorts oldest first; any other value sorts newest first.
     */
    public final int sort;
    public final String bucketId;
    /**
     * Bit flags: INCLUDE_IMAGES and INCLUDE_VIDEOS select which media types the query takes.
     */
    public final int inclusion;
    public final List<MediaItem> rows = new ArrayList<>();

    public BucketCursor(ContentResolver resolver, int sort, String bucketId, int inclusion) {
        this.resolver = resolver;
        this.sort = sort;
        this.bucketId = bucketId;
        this.inclusion = inclusion;
        // The query runs at construction, on the calling thread.
        refresh();
    }

    @Override
    public Map<String, String> getExtras() {
        Map<String, String> extras = new HashMap<>();
        // A cursor over all buckets returns an empty map.
        if (bucketId != null) {
            extras.put("bucketId", bucketId);
        }
        return extras;
    }

    @Override
    public MediaItem getRowAt(int position) {
        // A position outside the list gives null rather than an exception.
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    @Override
    public void refresh() {
        // Clearing first leaves the list empty when the early returns below are taken.
        rows.clear();
        List<String> kinds = new ArrayList<>();
        if ((inclusion & MediaCursors.INCLUDE_IMAGES) != 0) {
            kinds.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if ((inclusion & MediaCursors.INCLUDE_VIDEOS) != 0) {
            kinds.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        // With neither inclusion flag set, no query is made.
        if (kinds.isEmpty()) {
            return;
        }
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        // One placeholder per kind, so both kinds give "IN (?,?)" with the two type codes as
        // arguments.
        for (int i = 0; i < kinds.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        List<String> args = new ArrayList<>(kinds);
        if (bucketId != null) {
            selection.append(" AND ").append(MediaStore.MediaColumns.BUCKET_ID).append(" = ?");
            args.add(bucketId);
        }
        // The same direction applies to both sort keys; _ID breaks ties between files with equal
        // modification times, so their order stays stable.
        String order = sort == MediaCursors.SORT_ASCENDING ? " ASC" : " DESC";
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE};
        Cursor cursor = resolver.query(BASE_URI, projection, selection.toString(), args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + order + ", " + MediaStore.MediaColumns._ID + order);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                boolean video = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                // Type 1 marks a video and 0 an image; a row with no path gets a null file.
                rows.add(new StoreItem(id, ContentUris.withAppendedId(BASE_URI, id), video ? 1 : 0, path == null ? null : new File(path)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    public void close() {
        rows.clear();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public boolean isEmpty() {
        return rows.isEmpty();
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        // Passing true also reports changes under child URIs, so edits anywhere in external files
        // notify the observer.
        resolver.registerContentObserver(BASE_URI, true, observer);
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        resolver.unregisterContentObserver(observer);
    }

    /** One row of the media store. */
    public static class StoreItem implements MediaItem {
        public final long id;
        public final Uri uri;
        public final int type;
        public final File file;

        public StoreItem(long id, Uri uri, int type, File file) {
            this.id = id;
            this.uri = uri;
            this.type = type;
            this.file = file;
        }

        @Override
        public String getSourceId() {
            return String.valueOf(id);
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public String getCacheId() {
            // The content URI string is unique per row id, so it serves as the cache key.
            return uri.toString();
        }

        @Override
        public File getFile() {
            return file;
        }

        @Override
        public Boolean getBlocked() {
            return null;
        }
    }
}
