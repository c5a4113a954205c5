/*
 * Builds a gallery fragment whose collection returns one video of 65000 ms at position 0 and null
 * elsewhere. The flags are set so the bind stops after the length, and the adapter's bitmap cache
 * is seeded under the key that matches the video's file. Running the bind body on a fresh
 * thumbnail view must then put that exact bitmap on the view, show "1:05" and store the video's
 * uri on the view, leaving inFlight empty.
 */
package com.lanvedor.gallery.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import X.AbConfig;
import X.ContextSwitcher;
import X.MediaViewHolder;
import X.VideoItem;
import X.VideoThumbnailView;
import common.MediaCaches;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Binding a gallery cell: the cached thumbnail and the video's length are shown. */
@RunWith(RobolectricTestRunner.class)
public class GalleryMediaAdapterV2OnBindMediaItemViewClosureTest {

    @Test
    public void bindShowsTheCachedThumbnailAndTheVideoLength() throws Exception {
        MediaGalleryFragmentBase fragment = new MediaGalleryFragmentBase() { };
        VideoItem video = new VideoItem(Uri.parse("file:///sdcard/clip.mp4"), new File("/sdcard/clip.mp4"), 65_000L);
        fragment.mediaCollection = position -> position == 0 ? video : null;
        // 1 << 3 is 8, so only bit 3 is set and every other feature bit stays off.
        fragment.featureFlags = 1 << 3; // flag 3: video lengths are shown
        // Flag 16232 on: the overlay follows no data source, so the bind ends after the length.
        AbConfig flags = new AbConfig() {
            @Override
            public long getLong(int id) {
                // Every id other than 16232 falls back to the base config's value.
                return id == 16232 ? 1L : super.getLong(id);
            }
        };
        // The adapter is given the fragment in two argument positions; the remaining null
        // arguments are not used on this path.
        GalleryMediaAdapterV2 adapter = new GalleryMediaAdapterV2(new MediaCaches(RuntimeEnvironment.getApplication()),
            flags, null, fragment, fragment, null, null, null);
        Bitmap thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The key is the uri with ':' and each '/' turned into '_', plus "-gallery_thumb". A
        // different key would miss the cache and the assertSame below would fail.
        adapter.bitmapCache.put("file____sdcard_clip.mp4-gallery_thumb", thumb);

        VideoThumbnailView view = new VideoThumbnailView(RuntimeEnvironment.getApplication());
        GalleryMediaAdapterV2OnBindMediaItemViewClosure bind =
            new GalleryMediaAdapterV2OnBindMediaItemViewClosure(view, new MediaViewHolder(view), adapter, null, 0);
        // runBlocking waits for the whole bind body, so the view is fully set when the asserts
        // run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(bind));

        assertSame(thumb, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // 65000 ms is 65 seconds, one minute and five seconds, shown as "1:05" with the seconds
        // padded to two digits.
        assertEquals("1:05", view.getDurationText());
        assertEquals(video.getUri(), view.mediaUri);
        // Because the thumbnail came from the cache, no load is left pending in inFlight.
        assertTrue(adapter.inFlight.isEmpty());
    }
}
