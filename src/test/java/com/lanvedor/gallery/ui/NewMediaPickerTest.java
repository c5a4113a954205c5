package com.lanvedor.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The media picker: media picked in a screen it opened (request 1 or 36) goes straight back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class NewMediaPickerTest {

    @Test
    public void passesAChildScreensPickBackAndCloses() {
        NewMediaPicker picker = Robolectric.buildActivity(NewMediaPicker.class).setup().get();

        picker.onActivityResult(36, Activity.RESULT_CANCELED, null);
        assertEquals(false, picker.isFinishing());

        Intent picked = new Intent().setData(Uri.parse("content://media/external/file/9"));
        picker.onActivityResult(36, Activity.RESULT_OK, picked);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(picked, shadowOf(picker).getResultIntent());
    }
}
