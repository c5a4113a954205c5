/*
 * Writes a small PNG to a temporary file and passes it to the avatar view model's loadFile, which
 * uses a photo loader built on the application context. The load completes on its own, so the test
 * polls the events flow's replay cache while idling the main looper. It expects a UiSuccess that
 * carries a Drawable as the only cached event.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.CreationAvatarViewModel;
import X.UiSuccess;

/** The avatar step's view model: a picked image file becomes the avatar drawable. */
@RunWith(RobolectricTestRunner.class)
public class CreationAvatarViewModelTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }


    @Test
    public void loadingAnImageFileGivesItsDrawable() throws Exception {
        // A real 4 × 4 ARGB PNG is written, so the loader decodes an actual image file and not an
        // empty one.
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CreationAvatarViewModel viewModel = new CreationAvatarViewModel(new AiCreationPhotoLoader(RuntimeEnvironment.getApplication()));

        viewModel.loadFile(image);
        Object last = null;
        // Polls for up to 50 passes of 20 ms, about 1 s, idling the main looper each time and
        // reading the first cached event, or null while the cache is empty.
        for (int i = 0; i < 50 && !(last instanceof UiSuccess); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            last = viewModel.events.getReplayCache().isEmpty() ? null : viewModel.events.getReplayCache().get(0);
        }
        assertTrue("got " + last, last instanceof UiSuccess);
        assertTrue(((UiSuccess) last).value instanceof Drawable);
        // After loading, the replay cache holds exactly one event, the success itself.
        assertEquals(1, viewModel.events.getReplayCache().size());
    }
}
