/*
 * Queries the media store's external files table synchronously on the caller's thread for rows of
 * media type none that have a mime type, newest modified first. Each row becomes a Document whose
 * uri is the files uri with the row's id appended. Each call returns a new list, which is empty
 * when nothing matches or reading is refused.
 */
package common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's documents (files that are neither images, videos nor audio) from the media store, newest first. */
public final class DocumentLoader {
    /** One document: its uri, name, size in bytes and mime type. */
    public static final class Document {
        public final Uri uri;
        public final String name;
        public final long size;
        public final String mimeType;

        public Document(Uri uri, String name, long size, String mimeType) {
            this.uri = uri;
            this.name = name;
            this.size = size;
            this.mimeType = mimeType;
        }
    }

    public final Context context;

    public DocumentLoader(Context context) {
        this.context = context;
    }

    public List<Document> loadDocuments() {
        List<Document> documents = new ArrayList<>();
        Uri files = MediaStore.Files.getContentUri("external");
        // The column order here fixes the cursor indexes read below: 0 is the id, 1 the name, 2
        // the size and 3 the mime type.
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? AND " + MediaStore.Files.FileColumns.MIME_TYPE + " IS NOT NULL";
        // MEDIA_TYPE_NONE leaves out images, videos and audio, and the IS NOT NULL clause drops
        // rows that have no mime type.
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)};
        try (Cursor cursor = context.getContentResolver().query(files, columns, selection, args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            // query may return null, and in that case the loop never runs and the list stays
            // empty.
            while (cursor != null && cursor.moveToNext()) {
                documents.add(new Document(Uri.withAppendedPath(files, String.valueOf(cursor.getLong(0))), cursor.getString(1),
                        cursor.getLong(2), cursor.getString(3)));
            }
        } catch (SecurityException e) {
            // No permission to read the device's files: no documents.
        }
        // Rows read before a SecurityException stay in the returned list.
        return documents;
    }
}
