/*
 * Checks, in a Robolectric run, that the default-wallpaper preview activity shows a drawable in
 * its wallpaper image and a mock chat of three child views whose first reads "Default wallpaper".
 * It also checks that the Up item finishes the activity with a cancelled result.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import com.pelnerio.R;


@RunWith(RobolectricTestRunner.class)
public class DefaultWallpaperPreviewTest {

    @Test
    public void showsTheDefaultWallpaperUnderAMockChatAndUpCancels() {
        DefaultWallpaperPreview activity = Robolectric.buildActivity(DefaultWallpaperPreview.class).setup().get();

        assertNotNull(((ImageView) activity.findViewById(R.id.wallpaper_preview_default_view)).getDrawable());
        WallpaperMockChatView chat = activity.findViewById(R.id.wallpaper_preview_default_chat_view);
        assertEquals(3, chat.getChildCount());
        assertEquals("Default wallpaper", ((TextView) chat.getChildAt(0)).getText().toString());

        // Up arrives as a menu item with the platform home id. The true return means the activity
        // handled it, and RESULT_CANCELED shows that no choice goes back to the caller.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
