/*
 * Checks two ways that an image reaches the composer page's doodle as a sticker. png writes square
 * PNG files into the app cache, and the composer is opened on one of them. The first test hands a
 * second PNG to the page through onActivityResult with the photo sticker request code, as a
 * picker's result would arrive. The second test passes a sticker image and a caption as intent
 * extras. Both tests poll until the doodle gets a layer, because the sticker is added
 * asynchronously, and then check that single layer.
 */
package com.lanvedor.mediacomposer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.PhotoStickerShape;
import X.StatusApiShape;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lanvedor.mediacomposer.doodle.DoodleView;
import com.pelnerio.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A photo picked for a sticker comes back to the composer page and is put on its doodle. */
@RunWith(RobolectricTestRunner.class)
public class PhotoStickerResultTest {

    /**
     * Writes a size by size ARGB_8888 bitmap, fully transparent since it is never drawn on, as a
     * PNG under name and returns its file uri; a name used again overwrites the earlier file.
     */
    private static Uri png(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pickedPhotoBecomesASticker() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class).setData(png("page.png", 16));
        MediaComposerActivity activity = Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
        MediaComposerFragment page = (MediaComposerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DoodleView doodle = page.requireView().findViewById(R.id.doodle_view);

        // Called directly with RESULT_OK and the picked uri as the intent's data, which stands in
        // for a picker activity returning.
        page.onActivityResult(MediaComposerFragment.REQUEST_PHOTO_STICKER, Activity.RESULT_OK, new Intent().setData(png("sticker.png", 40)));
        // At most 100 rounds of 50 ms with main looper work between them, ending early once a
        // layer exists.
        for (int i = 0; i < 100 && doodle.doodleLayers.items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, doodle.doodleLayers.items.size());
        PhotoStickerShape sticker = (PhotoStickerShape) doodle.doodleLayers.items.get(0);
        // A positive intrinsic width shows that the 40 by 40 image was decoded, and positive
        // bounds show that it was placed on the doodle.
        assertTrue(sticker.getIntrinsicWidth() > 0);
        assertTrue(sticker.getBounds().width() > 0);
    }

    @Test
    public void statusApiShareShowsItsStickerWithCaption() throws Exception {
        // The sticker uri and caption travel as extras next to the page's own media in the intent
        // data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class).setData(png("shared.png", 16))
                .putExtra("status_api_sticker", png("shared_sticker.png", 24))
                .putExtra("status_api_caption", "Now playing");
        MediaComposerActivity activity = Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
        MediaComposerFragment page = (MediaComposerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DoodleView doodle = page.requireView().findViewById(R.id.doodle_view);
        for (int i = 0; i < 100 && doodle.doodleLayers.items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, doodle.doodleLayers.items.size());
        // The single layer is the status shape, and it carries the caption text unchanged.
        assertEquals("Now playing", ((StatusApiShape) doodle.doodleLayers.items.get(0)).caption);
    }
}
