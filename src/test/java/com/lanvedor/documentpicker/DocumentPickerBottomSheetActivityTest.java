/*
 * Checks the document picker activity end to end under Robolectric. A stub content provider is
 * registered under the media store authority and answers every query with one PDF row. The
 * activity lists that row as its first adapter item. Checking the row and then clicking the last
 * child of the list's parent finishes the activity with RESULT_OK and the row's content URI.
 */
package com.lanvedor.documentpicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The document picker sheet: it lists the device's documents and returns the one the user checks. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPickerBottomSheetActivityTest {

    /** The device's media store, holding one PDF. */
    public static class OnePdfMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes whatever projection the activity asks for, so the row's four values
            // must match its columns in order: id, name, size, MIME type. MatrixCursor.addRow
            // throws if the projection has a different number of columns; selection and sort order
            // are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {5L, "report.pdf", 52000L, "application/pdf"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void returnsTheCheckedDocument() {
        // Registers the pdf extension with Robolectric's MIME map so that lookups by extension
        // resolve to application/pdf while the list is built.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // The provider must be registered before setup(), because the activity builds its list
        // during setup and needs a provider for media URIs to answer.
        Robolectric.buildContentProvider(OnePdfMediaStore.class).create(MediaStore.AUTHORITY);
        DocumentPickerBottomSheetActivity picker = Robolectric.buildActivity(DocumentPickerBottomSheetActivity.class).setup().get();
        // Expected label: the name, two spaces, the type tag, a middle dot, then the size. The
        // size is formatted by the activity's own fileUtils, so the test does not hard-code
        // locale-dependent size text.
        assertEquals("report.pdf  PDF · " + picker.fileUtils.formatSize(52000L), picker.listView.getAdapter().getItem(0));

        picker.listView.setItemChecked(0, true);
        // The confirm control is found by position, as the last child of the list's parent, so
        // reordering that layout breaks this lookup.
        LinearLayout root = (LinearLayout) picker.listView.getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The expected URI is the external files content URI with the row's id 5 appended as its
        // last path segment.
        assertEquals(Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "5"), shadowOf(picker).getResultIntent().getData());
    }
}
