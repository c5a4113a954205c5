/*
 * Opens the preview with three images and works on the page the activity shows.
 * PreviewGestureListener's open and close switch the activity's controls and the editor's drawing
 * view in opposite directions. The page's fragmentListener decides at the end of a drag by the
 * controller's currentPosition, which the test sets by hand so both cases are reached without
 * touch events.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnerio.gallerypicker.MediaPreviewActivity;
import com.pelnerio.gallerypicker.MediaPreviewFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A media preview page's gesture and drag listeners: the editor hides the controls; a drag at an end shows them. */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewGesturesTest {

    @Test
    public void editorAndDragsDriveTheControls() {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.parse("file:///sdcard/a.jpg"));
        uris.add(Uri.parse("file:///sdcard/b.jpg"));
        uris.add(Uri.parse("file:///sdcard/c.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putParcelableArrayListExtra(MediaPreviewActivity.EXTRA_URIS, uris);
        MediaPreviewActivity activity = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        MediaPreviewFragment page = activity.getCurrentFragment();

        PreviewGestureListener gestures = new PreviewGestureListener(page);
        gestures.onOpen();
        // Opening the editor hides the controls and enables drawing; closing restores the controls
        // and disables drawing.
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
        assertTrue(page.editorPanel.drawingView.isEnabled());
        gestures.onClosed();
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
        assertFalse(page.editorPanel.drawingView.isEnabled());

        // At position 1, the middle of three pages, a drag end leaves the controls GONE; at
        // position 0, the first page, it shows them again.
        page.controller.currentPosition = 1;
        page.fragmentListener.onEndDrag();
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
        page.controller.currentPosition = 0;
        page.fragmentListener.onEndDrag();
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());

        // Starting a slide also hides the thumbnail strip.
        page.fragmentListener.onSlideStart();
        assertEquals(View.GONE, activity.thumbnailsView.getVisibility());
    }
}
