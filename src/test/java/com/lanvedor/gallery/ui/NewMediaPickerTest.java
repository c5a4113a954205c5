/*
 * The first test calls onActivityResult directly. A cancelled result for request 36 leaves the
 * picker open, while an OK result finishes it with that same code and intent. The second test adds
 * a uri, clicks the first grid item and reads the request the picker started. It runs a real
 * preview activity from that intent, clicks its action, and delivers the preview's result back to
 * the picker. The picker must finish with a list holding that uri.
 */
package com.lanvedor.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelnerio.R;
import com.pelnerio.gallerypicker.MediaPreviewActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


/** The media picker: media picked in a screen it opened (request 1 or 36) goes straight back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class NewMediaPickerTest {

    @Test
    public void passesAChildScreensPickBackAndCloses() {
        NewMediaPicker picker = Robolectric.buildActivity(NewMediaPicker.class).setup().get();

        // A cancelled result with no data must leave the picker open.
        picker.onActivityResult(36, Activity.RESULT_CANCELED, null);
        assertEquals(false, picker.isFinishing());

        Intent picked = new Intent().setData(Uri.parse("content://media/external/file/9"));
        picker.onActivityResult(36, Activity.RESULT_OK, picked);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Intent does not override equals, so this passes only if the very intent handed in is set
        // as the result.
        assertEquals(picked, shadowOf(picker).getResultIntent());
    }

    @Test
    public void aTappedItemIsPreviewedAndThePreviewsPickReturned() {
        NewMediaPicker picker = Robolectric.buildActivity(NewMediaPicker.class).setup().get();
        Uri item = Uri.parse("file:///sdcard/a.jpg");
        // The uri is added before the click, so item 0 of the grid corresponds to it.
        picker.mediaUris.add(item);
        // performItemClick with position 0 calls the grid's item click listener the way a tap on
        // the first item would; the view is null and the id 0.
        picker.gridView.performItemClick(null, 0, 0);

        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        // Request code 1 is the one a tapped item uses to open the preview.
        assertEquals(1, started.requestCode);
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, started.intent).setup().get();
        preview.findViewById(R.id.preview_action).performClick();
        // receiveResult routes the preview's code and data into the picker's onActivityResult for
        // the intent it started.
        shadowOf(picker).receiveResult(started.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        assertTrue(picker.isFinishing());
        // The result carries a one-element list with the tapped uri under EXTRA_URIS.
        assertEquals(Collections.singletonList(item), shadowOf(picker).getResultIntent().getParcelableArrayListExtra(MediaPreviewActivity.EXTRA_URIS));
    }
}
