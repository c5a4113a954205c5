/*
 * Hosts a headless fragment in a Robolectric activity and counts, with AtomicIntegers, how often
 * blocks given to MetaAiBaseLauncher run. A launchOnStarted block runs again each time the
 * fragment returns to the started state, while a launchOnMain block runs only once across the same
 * cycle.
 */
package com.meta.metaai.shared.launcher;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import X.Function2;
import X.MetaAiBaseLauncher;

/** A launcher's started-block runs each time its fragment is started; a main block runs once. */
@RunWith(RobolectricTestRunner.class)
public class MetaAiBaseLauncherTest {

    @Test
    public void theStartedBlockRunsOnEachStart() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so its lifecycle is already started when
        // the launcher is built.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        MetaAiBaseLauncher launcher = new MetaAiBaseLauncher(fragment);
        AtomicInteger started = new AtomicInteger();
        AtomicInteger onMain = new AtomicInteger();

        // The cast to Function2 lets a Java lambda stand in for the suspend block. The lambda
        // ignores its continuation and returns Unit at once.
        launcher.launchOnStarted((Function2) (scope, continuation) -> {
            started.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        launcher.launchOnMain((Function2) (scope, continuation) -> {
            onMain.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, started.get());
        assertEquals(1, onMain.get());

        // Stopping and then restarting moves the fragment out of and back into started: the
        // started count goes 1 to 2, while onMain stays at 1.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, started.get());
        assertEquals(1, onMain.get());
    }
}
