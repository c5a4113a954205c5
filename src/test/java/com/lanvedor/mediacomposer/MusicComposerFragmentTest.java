/*
 * Writes an 8 by 8 PNG, uses it as both the composer's media and the song's artwork URL, and opens
 * the composer with the song in an intent extra. The music page adds its sticker after the artwork
 * has loaded. The test therefore polls the doodle's layers, running main looper work between short
 * sleeps, until a layer appears or the wait runs out. It then checks the sticker's title, its
 * vinyl style, that artwork is present and that its bounds have a width.
 */
package com.lanvedor.mediacomposer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.MusicSticker;
import X.MusicStyle;
import X.SelectedSong;
import X.SongInfo;

import android.graphics.Bitmap;
import android.content.Intent;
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

/** The composer opened with a song shows the music page, which downloads the song's artwork and puts the song's sticker on its doodle, as a record. */
@RunWith(RobolectricTestRunner.class)
public class MusicComposerFragmentTest {

    @Test
    public void songStickerIsAddedToTheDoodle() throws Exception {
        File art = new File(RuntimeEnvironment.getApplication().getCacheDir(), "artwork.png");
        try (FileOutputStream out = new FileOutputStream(art)) {
            // PNG is lossless, so the quality of 100 has no effect; a real encoded image is
            // written so that decoding the artwork can succeed.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The artwork URL is the local file's URL, so fetching the artwork reads that file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class).setData(Uri.fromFile(art))
                .putExtra("song", new SelectedSong(new SongInfo("7", "Song", "Artist", art.toURI().toURL())));
        MediaComposerActivity activity = Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
        MusicComposerFragment page = (MusicComposerFragment) activity.getSupportFragmentManager().getFragments().get(0);

        DoodleView doodle = page.requireView().findViewById(R.id.doodle_view);
        // At most 100 rounds of 50 ms, about five seconds; the loop ends as soon as a layer
        // exists, and if none appears the size assert below fails instead of hanging.
        for (int i = 0; i < 100 && doodle.doodleLayers.items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Exactly one layer, so the song sticker is the only thing added to the doodle.
        assertEquals(1, doodle.doodleLayers.items.size());
        MusicSticker sticker = (MusicSticker) doodle.doodleLayers.items.get(0);
        assertEquals("Song", sticker.params.title);
        assertEquals(MusicStyle.VINYL, sticker.params.style);
        assertNotNull(sticker.artwork);
        assertTrue(sticker.getBounds().width() > 0);
    }
}
