/*
 * Opens the preview with two Uris whose files do not exist and checks the thumbnail strip's
 * adapter: one cell per Uri, each tagged with the ThumbnailLoadTask that fills it. The load runs
 * off the main thread, so the test polls the activity's thumbnail cache until the task's key
 * appears, then expects the shared missing-thumbnail bitmap shown centered. Clicking the second
 * cell moves the pager to page 1.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.pelnerio.gallerypicker.MediaPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The preview's thumbnail strip: one cell per picked item, loaded off the main thread, tap to show. */
@RunWith(RobolectricTestRunner.class)
public class PreviewThumbnailAdapterTest {

    @Test
    public void stripShowsEachItemAndATapShowsItsPage() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.parse("file:///sdcard/missing-a.jpg"));
        uris.add(Uri.parse("file:///sdcard/missing-b.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putParcelableArrayListExtra(MediaPreviewActivity.EXTRA_URIS, uris);
        MediaPreviewActivity activity = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.thumbnailsView.getAdapter() instanceof PreviewThumbnailAdapter);
        assertEquals(2, activity.thumbnailsView.getAdapter().getItemCount());

        // Measuring and laying out the strip at 1080 by 200 creates the child cells that
        // getChildAt reads next.
        activity.thumbnailsView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        activity.thumbnailsView.layout(0, 0, 1080, 200);
        ThumbnailView cell = (ThumbnailView) activity.thumbnailsView.getChildAt(0);
        // The cell's tag is its load task, whose key is the one the cache is filled under.
        ThumbnailLoadTask task = (ThumbnailLoadTask) cell.getTag();
        // The file does not exist, so the load ends with the missing-thumbnail bitmap, cached.
        Bitmap cached = null;
        // Polls up to 100 times, 20 ms apart, about two seconds in all, running main-looper tasks
        // each round so a result handed back to the main thread can land in the cache.
        for (int i = 0; i < 100 && cached == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            cached = activity.thumbnailCache.get(task.getKey());
        }
        assertSame(MediaGalleryFragmentBase.MISSING_BITMAP, cached);
        // The missing bitmap is shown with CENTER scaling.
        assertEquals(ImageView.ScaleType.CENTER, cell.getScaleType());

        activity.thumbnailsView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the second cell selects page 1, counted from 0.
        assertEquals(1, activity.pager.getCurrentItem());
    }
}
