/*
 * Checks the image download closure over three runs against one download object. A first load of a
 * local PNG's URL fires the preparing and bitmap callbacks and writes one non-empty file into the
 * cache directory. A second load of the same URL fires only the bitmap callback, and the file
 * index reports a count of 1 for the cached file. A URL for a missing file fires preparing, then
 * error. The cache directory, index and clock are shared across runs, which lets the second run
 * find the first run's file.
 */
package com.lanvedor.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.AIPersistentMediaDownload;
import X.AbConfig;
import X.BitmapCallback;
import X.Clock;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.FileCache;
import X.FileIndex;
import X.MediaIO;
import X.NetworkClient;
import X.Preferences;
import X.RequestFactory;
import X.Settings;
import X.Unit;
import X.VoidCallback;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download closure fetches an image once into the cache and serves it from there after. */
@RunWith(RobolectricTestRunner.class)
public class AIPersistentMediaDownloadDownloadImageClosureTest {

    @Test
    public void downloadsIntoCacheThenServesFromCacheAndReportsErrors() throws Exception {
        File tmp = Files.createTempDirectory("aimedia").toFile();
        File source = new File(tmp, "source.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // An 8x8 ARGB bitmap compressed as PNG gives a real, decodable image, so the success
            // path can hand back a non-null bitmap.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same index and clock instances go into both the file cache and the download, so
        // cache lookups and the count check below read one shared state.
        FileIndex index = new FileIndex();
        Clock clock = new Clock();
        // Every dependency is wrapped in an already-initialized lazy. Both the scope holder and
        // the context use the unconfined dispatcher, so coroutine work starts on the calling
        // thread inside runBlocking.
        AIPersistentMediaDownload download = new AIPersistentMediaDownload(
                new MediaIO(new File(tmp, "cache")), null, LazyKt.lazyOf(index),
                LazyKt.lazyOf(new FileCache(index, clock)), LazyKt.lazyOf(new NetworkClient()),
                LazyKt.lazyOf(clock), LazyKt.lazyOf(new RequestFactory()), LazyKt.lazyOf(new AbConfig()),
                () -> new Preferences(null), LazyKt.lazyOf(new Settings()),
                new CoroutineScopeHolder(Dispatchers.getUnconfined()), Dispatchers.getUnconfined());
        List<String> events = new ArrayList<>();
        // The source file's URI string serves as the download URL for the first two runs.
        String url = source.toURI().toString();

        run(download, url, events);
        assertEquals(List.of("preparing", "bitmap"), events);
        // listFiles returns null if the cache directory was never created, so the length check
        // also fails when the first run created no directory.
        File[] cached = new File(tmp, "cache").listFiles();
        assertEquals(1, cached.length);
        assertTrue(cached[0].length() > 0);

        // Second load: no download (no "preparing"), the cached file's use count goes up.
        events.clear();
        run(download, url, events);
        assertEquals(List.of("bitmap"), events);
        assertEquals(1, index.getCount(cached[0].getAbsolutePath()));

        events.clear();
        run(download, new File(tmp, "missing.png").toURI().toString(), events);
        assertEquals(List.of("preparing", "error"), events);
    }

    /**
     * Builds a fresh closure for each call. Its callbacks append an event name, so the events list
     * records the order in which the callbacks fire. The two 100 values are passed as the
     * closure's last arguments.
     */
    private static void run(AIPersistentMediaDownload download, String url, List<String> events) throws Exception {
        VoidCallback preparing = () -> { events.add("preparing"); return Unit.INSTANCE; };
        VoidCallback error = () -> { events.add("error"); return Unit.INSTANCE; };
        // The success callback also asserts that the bitmap is non-null, so a null bitmap fails
        // the test instead of being recorded.
        BitmapCallback success = bitmap -> { assertNotNull(bitmap); events.add("bitmap"); return Unit.INSTANCE; };
        AIPersistentMediaDownloadDownloadImageClosure closure = new AIPersistentMediaDownloadDownloadImageClosure(
                null, download, url, null, preparing, error, success, 100, 100);
        // ContextSwitcher.block adapts the closure into the block that runBlocking expects, and
        // runBlocking returns only after it completes, so all events are recorded before the
        // assertions run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }
}
