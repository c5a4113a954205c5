/*
 * Registers FakeMediaStore under the authority "media" so MediaCursorFactory's queries reach it,
 * then opens a cursor for a bucket Uri built on BucketCursor.BASE_URI. The fake records the
 * selection arguments and answers every query with the same two rows, so the test checks both what
 * was asked and how the rows become media items. A second factory, opened with false on a plain
 * images Uri, must give an empty cursor.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import teltania.ho.AppInitProvider;

/** A bucket's Uri lists that bucket's photos and videos from the media store; a list opened without media is empty. */
@RunWith(RobolectricTestRunner.class)
public class MediaCursorFactoryTest {

    /** The media store, with one photo and one video in bucket 42. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Selection arguments of the latest query, kept static so the test can read them without
         * the provider instance.
         */
        static String[] lastArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            lastArgs = args;
            MatrixCursor cursor = new MatrixCursor(projection);
            // Three values per row, an id, a path and a media-type code; the path is what getFile
            // later returns.
            cursor.addRow(new Object[] {7L, "/sdcard/DCIM/a.jpg", 1});
            cursor.addRow(new Object[] {9L, "/sdcard/DCIM/b.mp4", 3});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void bucketUriListsTheBucketsMedia() {
        AppInitProvider.mbContext = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");

        Uri bucket = BucketCursor.BASE_URI.buildUpon().appendQueryParameter("bucketId", "42").build();
        MediaCursor media = new MediaCursorFactory(bucket, MediaCursors.INCLUDE_IMAGES | MediaCursors.INCLUDE_VIDEOS).openCursor(true);
        // Android's media-type codes for image, 1, and video, 3, then the bucket id taken from the
        // Uri's query parameter.
        assertEquals(Arrays.asList("1", "3", "42"), Arrays.asList(FakeMediaStore.lastArgs));
        assertEquals(2, media.getCount());
        // Media type 1 becomes item type 0, and type 3 becomes 1.
        assertEquals(0, media.getRowAt(0).getType());
        assertEquals(1, media.getRowAt(1).getType());
        assertEquals("/sdcard/DCIM/b.mp4", media.getRowAt(1).getFile().getPath());
        // The bucket id also comes back in the cursor's extras.
        assertEquals("42", media.getExtras().get("bucketId"));

        // Empty although the fake store answers every query with two rows.
        MediaCursor none = new MediaCursorFactory(Uri.parse("content://media/external/images/media"), MediaCursors.INCLUDE_IMAGES).openCursor(false);
        assertTrue(none.isEmpty());
    }
}
