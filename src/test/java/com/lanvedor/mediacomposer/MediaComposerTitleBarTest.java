/*
 * Opens the composer activity on a small file in the app cache and checks that its first page is
 * the plain image page, not the motion photo page. The test then drives the ComposerViewModel it
 * gets from the activity and reads the page's title bar. After each state change it idles the main
 * looper, so that posted updates reach the view before the asserts run.
 */
package com.lanvedor.mediacomposer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.ComposerEvent;
import X.ComposerViewModel;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.pelnerio.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A composer page's title bar follows the composer's title and shows the pen's colour while the user draws. */
@RunWith(RobolectricTestRunner.class)
public class MediaComposerTitleBarTest {

    @Test
    public void titleBarFollowsTitleAndPaintState() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain.jpg");
        // Three arbitrary bytes, with none of the marker text the motion photo test writes, so the
        // file should open as a plain image.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class).setData(Uri.fromFile(photo));
        MediaComposerActivity activity = Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // MotionPhotoComposerFragment is checked separately because being an ImageComposerFragment
        // alone does not rule it out.
        assertTrue(page instanceof ImageComposerFragment && !(page instanceof MotionPhotoComposerFragment));
        TitleBarView titleBar = page.requireView().findViewById(R.id.composer_title_bar);
        // Asked for through the activity's provider, so this returns the activity-scoped instance
        // rather than a new one.
        ComposerViewModel state = new ViewModelProvider(activity).get(ComposerViewModel.class);

        state.setTitle("1 of 2");
        state.setPaintState(new ComposerEvent(Color.RED, true));
        // Runs pending main-thread work so the title bar has applied the title and paint state
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("1 of 2", titleBar.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, which is expected to be set while
        // the ComposerEvent flag is true.
        assertNotNull(titleBar.getCompoundDrawables()[0]);

        state.setPaintState(new ComposerEvent(Color.RED, false));
        ShadowLooper.idleMainLooper();
        // With the same colour but the flag false, the left drawable is removed again.
        assertNull(titleBar.getCompoundDrawables()[0]);
    }
}
