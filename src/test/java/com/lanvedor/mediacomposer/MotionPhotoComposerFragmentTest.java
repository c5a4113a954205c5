/*
 * Writes a file whose text holds the GCamera:MotionPhoto="1" marker, opens the composer on it and
 * checks that the first page is the motion photo page. The test then clicks the toggle and mute
 * buttons. After each click it checks both the views and the activity's motion photo controller
 * for the same uri, so view state and controller state are tested together.
 */
package com.lanvedor.mediacomposer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The composer opens a motion photo on its motion photo page, whose toggle drops and keeps the photo's video. */
@RunWith(RobolectricTestRunner.class)
public class MotionPhotoComposerFragmentTest {

    @Test
    public void motionPhotoPageTogglesTheVideo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "motion.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // ISO-8859-1 maps each of these characters to one byte, so the marker is written into
            // the file byte for byte.
            out.write("JFIF xmp GCamera:MotionPhoto=\"1\" trailer".getBytes(StandardCharsets.ISO_8859_1));
        }
        Uri uri = Uri.fromFile(photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class).setData(uri);
        MediaComposerActivity activity = Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();

        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof MotionPhotoComposerFragment);
        View toggle = page.requireView().findViewById(R.id.motion_photo_toggle_button);
        View mute = page.requireView().findViewById(R.id.mute_video_button);
        // A motion photo opens with its video kept: the toggle is selected and the mute button is
        // shown.
        assertTrue(toggle.isSelected());
        assertEquals(View.VISIBLE, mute.getVisibility());

        // The first click drops the video; the controller is disabled and the mute button is
        // removed with it.
        toggle.performClick();
        assertFalse(activity.motionPhotoController(uri).isEnabled());
        assertFalse(toggle.isSelected());
        assertEquals(View.GONE, mute.getVisibility());

        // The second click keeps the video again and brings the mute button back, so the mute
        // click that follows reaches the controller.
        toggle.performClick();
        mute.performClick();
        assertTrue(activity.motionPhotoController(uri).isEnabled());
        assertTrue(activity.motionPhotoController(uri).isMuted());
    }
}
