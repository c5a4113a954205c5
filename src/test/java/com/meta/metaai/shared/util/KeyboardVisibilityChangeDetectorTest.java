/*
 * Checks that KeyboardVisibilityChangeDetector.keyboardFlow adds its insets callback to the view's
 * KeyboardMode registry only while the flow is being collected. Once collection ends, the callback
 * is removed and insetsCallback is cleared. A view with no KeyboardMode set makes collection throw
 * IllegalStateException.
 */
package com.meta.metaai.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.KeyboardContainer;
import X.KeyboardHost;
import X.KeyboardHostView;
import X.KeyboardMode;
import X.KeyboardVisibilityChangeDetector;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard flow's start closure registers the insets callback for the collection; its completion closure removes it. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityChangeDetectorTest {
    @Test
    public void callbackIsRegisteredOnlyWhileTheFlowIsCollected() throws Exception {
        KeyboardHostView view = new KeyboardHostView(RuntimeEnvironment.getApplication());
        KeyboardMode mode = new KeyboardMode();
        // The test counts this same KeyboardMode's callbackRegistry, so it must be the one set on
        // the view.
        view.setKeyboardMode(mode);
        KeyboardVisibilityChangeDetector detector = new KeyboardVisibilityChangeDetector(new KeyboardContainer(new KeyboardHost(view)));

        // first() stops after one emission, and the map reads the registry size during that
        // emission. The result is therefore the count while collecting, expected 1.
        Object registeredWhileCollecting = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(FlowKt.map(detector.keyboardFlow(), (shown, next) -> mode.callbackRegistry.callbacks.size()), continuation));

        assertEquals(1, registeredWhileCollecting);
        // Once first() has returned the collection is over: the registry is back to 0 and the
        // detector's callback field is null.
        assertEquals(0, mode.callbackRegistry.callbacks.size());
        assertNull(detector.insetsCallback);
    }

    @Test(expected = IllegalStateException.class)
    public void aViewWithoutKeyboardModeFails() throws Exception {
        KeyboardHostView view = new KeyboardHostView(RuntimeEnvironment.getApplication());
        KeyboardVisibilityChangeDetector detector = new KeyboardVisibilityChangeDetector(new KeyboardContainer(new KeyboardHost(view)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(detector.keyboardFlow(), continuation));
    }
}
