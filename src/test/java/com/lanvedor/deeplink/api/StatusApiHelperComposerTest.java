/*
 * Runs the status API helper's composer closure against a plain activity and checks its results.
 * The helper gets an Unconfined scope and lazily provided marker logger and media builder. The
 * share intent carries only a background colour. The closure runs to the end inside runBlocking.
 * It adds one stream, whose file is not empty, starts a SEND_MULTIPLE intent whose EXTRA_STREAM
 * equals the stream list, and finishes the activity.
 */
package com.lanvedor.deeplink.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.ImageLoader;
import X.LazyProvider;
import X.MarkerLogger;
import X.MarkerLoggerHolder;
import X.MediaBuilder;
import X.StatusApiHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A status API share paints its background colour, opens the composer on it and finishes. */
@RunWith(RobolectricTestRunner.class)
public class StatusApiHelperComposerTest {

    @Test
    public void paintsBackgroundAndOpensComposer() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Dispatchers.getUnconfined starts coroutines on the calling thread, which keeps the
        // helper's work on the test's thread.
        StatusApiHelper helper = new StatusApiHelper(new CoroutineScopeHolder(Dispatchers.getUnconfined()),
                LazyProvider.of((X.Provider<?>) () -> new MarkerLoggerHolder(new MarkerLogger())),
                LazyProvider.of((X.Provider<?>) () -> new MediaBuilder(new AbConfig(), new ImageLoader(activity), activity, null)));
        // "#FF0000" is the only extra; no streams are passed in.
        Intent share = new Intent().putExtra("background_color", "#FF0000");
        // Starts empty and is filled by the closure, so its single entry is the painted
        // background.
        ArrayList<Uri> streams = new ArrayList<>();

        // runBlocking returns only when the closure completes, so every assertion below sees
        // finished work.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new StatusApiHelperStartStatusMediaComposerClosure(activity, share, helper, streams, null)));

        assertEquals(1, streams.size());
        Intent composer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(composer);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, composer.getAction());
        assertEquals(streams, composer.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // The stream's path points to a file that was actually written, with a nonzero length.
        assertTrue(new File(streams.get(0).getPath()).length() > 0);
        assertTrue(activity.isFinishing());
    }
}
