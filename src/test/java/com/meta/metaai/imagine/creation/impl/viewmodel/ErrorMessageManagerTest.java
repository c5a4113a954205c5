/*
 * Checks that queued error messages are shown one after another, each held for five seconds, and
 * that the state goes back to null after the last one. The manager runs on a main-dispatcher
 * scope, so the main looper controls both its coroutine and its delays.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import X.ErrorMessage;
import X.ErrorMessageManager;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Error messages are shown one at a time, each for 5 seconds, then the state clears. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageManagerTest {

    @Test
    public void messagesAreShownInTurnForFiveSecondsEach() {
        ErrorMessageManager manager = new ErrorMessageManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        ErrorMessage first = new ErrorMessage("first");
        ErrorMessage second = new ErrorMessage("second");

        // Both messages are sent before the looper is drained, so the second one waits in line
        // behind the first.
        manager.sendMessage(first);
        manager.sendMessage(second);
        // Draining without moving the clock forward shows only the first message.
        ShadowLooper.idleMainLooper();
        assertSame(first, manager.stateFlow.getValue());

        // Moving the virtual clock forward five seconds ends the first message's display and shows
        // the second.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertSame(second, manager.stateFlow.getValue());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Five more seconds clear the state, because nothing else is queued.
        assertNull(manager.stateFlow.getValue());
    }
}
