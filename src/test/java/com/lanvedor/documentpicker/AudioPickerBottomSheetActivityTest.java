/*
 * Checks the audio picker sheet against a content provider registered under the media store's
 * authority that returns one song. After setup, the picker's list has one entry labelled with the
 * title, its duration and its size. Checking that entry and clicking the second child of the
 * list's parent sets RESULT_OK with the song's content URI.
 */
package com.lanvedor.documentpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** The audio picker sheet: it lists the device's audio and returns the one the user checks. */
@RunWith(RobolectricTestRunner.class)
public class AudioPickerBottomSheetActivityTest {

    /** The device's media store, holding one song. */
    public static class OneSongMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The row is built against the caller's projection; MatrixCursor.addRow throws if the
         * number of values differs from the projection's length, so the picker must ask for
         * exactly four columns in this order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // 7 is the id that ends the expected result URI, 187000 is given to formatDuration and
            // 2400000 to formatSize in the assertion below.
            cursor.addRow(new Object[] {7L, "Song", 187000L, 2400000L});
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
    public void returnsTheCheckedAudio() {
        // Registered under MediaStore.AUTHORITY before the activity starts, so the picker's query
        // reaches this provider.
        Robolectric.buildContentProvider(OneSongMediaStore.class).create(MediaStore.AUTHORITY);
        AudioPickerBottomSheetActivity picker = Robolectric.buildActivity(AudioPickerBottomSheetActivity.class).setup().get();
        assertNotNull(picker.pickerConfig);
        assertEquals(1, picker.listView.getAdapter().getCount());
        // Label format: title, two spaces, formatted duration, " · ", formatted size; the picker's
        // own formatters compute the expected text.
        assertEquals("Song  " + picker.timeFormatter.formatDuration(187000L) + " · " + picker.fileUtils.formatSize(2400000L),
                picker.listView.getAdapter().getItem(0));

        // Checking the entry in the ListView is what the click below reads as the choice.
        picker.listView.setItemChecked(0, true);
        LinearLayout root = (LinearLayout) picker.listView.getParent();
        // Child 1 of the list's LinearLayout parent is the view whose click returns the result.
        root.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result URI is the external audio content URI with the row's id 7 appended.
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "7"), shadowOf(picker).getResultIntent().getData());
    }
}
