package com.lanvedor.bot.product.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import X.ContextSwitcher;

/** The voice avatar's ring decoration: a square bitmap scaled from the profile picture's size. */
@RunWith(RobolectricTestRunner.class)
public class AvatarAudioRingDrawableTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }


    @Test
    public void ringDrawableIsScaledFromTheProfileSize() throws Exception {
        // Run as SharedVoiceSelectorFragment runs it: through the program's context switch.
        Object drawable = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ContextSwitcher.withContext(continuation, Dispatchers.getDefault(),
                        new AvatarAudioRingCreateVoiceRingDrawableClosure2(RuntimeEnvironment.getApplication(), null, 100)));
        // The message prints the returned object, so a failure shows what came back instead.
        assertTrue(String.valueOf(drawable), drawable instanceof BitmapDrawable);
        // A profile size of 100 gives a bitmap 176 pixels square, 1.76 times the size. Height
        // equals width.
        assertEquals(176, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(176, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }
}
