/*
 * Opens MediaPreviewActivity under Robolectric with Uris in EXTRA_URIS and drives it through its
 * views. Paging updates the "n / total" counter, the toggle unpicks the shown item, and the action
 * button finishes with RESULT_OK and the still-picked Uris in the same extra. With nothing picked
 * the action button is disabled and its handler does not finish; the menu button hides the
 * thumbnail strip.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.pelnerio.R;
import com.pelnerio.gallerypicker.MediaPreviewActivity;
import com.pelnerio.gallerypicker.VideoPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The gallery picker's preview: pages, picks and the returned Uris. */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewActivityTest {

    /**
     * Builds the activity through setup() and then runs pending main-looper tasks, so pages and
     * views posted during creation exist before the test reads them.
     */
    private static MediaPreviewActivity open(ArrayList<Uri> uris) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putParcelableArrayListExtra(MediaPreviewActivity.EXTRA_URIS, uris);
        MediaPreviewActivity activity = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void unpickingTheShownItemReturnsTheOthers() {
        // Maps mp4 to video/mp4 in Robolectric's MimeTypeMap so b.mp4 resolves to a video type.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        Uri a = Uri.parse("file:///sdcard/a.jpg");
        Uri b = Uri.parse("file:///sdcard/b.mp4");
        Uri c = Uri.parse("file:///sdcard/c.png");
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(a);
        uris.add(b);
        uris.add(c);
        MediaPreviewActivity activity = open(uris);
        // Every Uri starts picked, and the first page shows, counted from 1.
        assertEquals("1 / 3", activity.counterView.getText().toString());

        activity.pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("2 / 3", activity.counterView.getText().toString());
        assertTrue(activity.getCurrentFragment() instanceof VideoPreviewFragment);

        assertTrue(activity.toggleButton.isSelected());
        activity.findViewById(R.id.preview_toggle).performClick();
        // This unpicks b, the item on the shown page.
        assertFalse(activity.toggleButton.isSelected());

        activity.findViewById(R.id.preview_action).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        ArrayList<Uri> picked = Shadows.shadowOf(activity).getResultIntent().getParcelableArrayListExtra(MediaPreviewActivity.EXTRA_URIS);
        // The result keeps the input order with b removed: a then c.
        assertEquals(2, picked.size());
        assertEquals(a, picked.get(0));
        assertEquals(c, picked.get(1));
    }

    @Test
    public void withNothingPickedTheActionIsOffAndTheMenuHidesTheStrip() {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.parse("file:///sdcard/only.jpg"));
        MediaPreviewActivity activity = open(uris);

        activity.findViewById(R.id.preview_toggle).performClick();
        // After the only item is unpicked, the button is disabled and even a direct call to its
        // handler does not finish the activity.
        assertFalse(activity.actionButton.isEnabled());
        activity.onActionButtonClicked();
        assertFalse(activity.isFinishing());

        assertEquals(View.VISIBLE, activity.thumbnailsView.getVisibility());
        activity.findViewById(R.id.preview_menu).performClick();
        // One click on the menu takes the strip from VISIBLE to GONE.
        assertEquals(View.GONE, activity.thumbnailsView.getVisibility());
    }
}
