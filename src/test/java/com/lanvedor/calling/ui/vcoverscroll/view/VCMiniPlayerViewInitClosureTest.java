/*
 * Runs the mini player view's init closure against a started lifecycle and counts UI state
 * refreshes through a view state helper whose callback increments a counter. The closure is
 * launched on the unconfined dispatcher. The Robolectric main looper is drained while the test
 * waits. One change to the state holder's display flow must add exactly one more refresh.
 */
package com.lanvedor.calling.ui.vcoverscroll.view;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import X.ContextSwitcher;
import X.LifecycleOwner;
import X.MiniPlayerStateHolder;
import X.ViewStateHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** While its host is started, the mini player refreshes its UI state on each change of its sources. */
@RunWith(RobolectricTestRunner.class)
public class VCMiniPlayerViewInitClosureTest {

    /**
     * Polls until the counter reaches count, draining the main looper on each pass. It gives up
     * after 200 rounds of about 10 ms, roughly two seconds, without failing, so the caller's
     * assertEquals reports any shortfall.
     */
    private static void waitFor(AtomicInteger refreshes, int count) throws InterruptedException {
        for (int i = 0; i < 200 && refreshes.get() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void refreshesOnEachSourceChangeWhileStarted() throws Exception {
        AtomicInteger refreshes = new AtomicInteger();
        ViewStateHelper helper = new ViewStateHelper(refreshes::incrementAndGet);
        MiniPlayerStateHolder stateHolder = new MiniPlayerStateHolder(() -> helper);
        VCMiniPlayerView view = new VCMiniPlayerView(RuntimeEnvironment.getApplication());
        view.stateHolder = stateHolder;
        // A one-element array lets the owner lambda refer to a registry created after it, because
        // LifecycleRegistry takes its owner in its constructor.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> X.Lifecycle.of(registry[0]);
        registry[0] = new LifecycleRegistry(owner);
        // Refreshes are expected only while the host is at least started, so the state is set
        // before the closure is launched.
        registry[0].setCurrentState(Lifecycle.State.STARTED);

        // Unconfined dispatch runs the closure on this thread until its first suspension, so the
        // first refresh may already be counted when launch returns.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, ContextSwitcher.block(new VCMiniPlayerViewInitClosure(owner, view, null)));
        waitFor(refreshes, 1);
        assertEquals(1, refreshes.get());

        // Setting the display flag to true is one source change and should add exactly one
        // refresh, taking the count from 1 to 2.
        stateHolder.displayStateFlow.setValue(Boolean.TRUE);
        waitFor(refreshes, 2);
        assertEquals(2, refreshes.get());
        // Cancelling the job and destroying the lifecycle stop collection, so no work outlives the
        // test.
        job.cancel(null);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);
    }
}
