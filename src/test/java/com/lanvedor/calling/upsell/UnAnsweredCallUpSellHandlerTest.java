/*
 * Checks that the upsell handler watches an observable call state inside a scope supplied by the
 * caller. The handler receives the state holder through a supplier and an unconfined scope, so
 * launching runs at once on the test thread. The main looper is idled after each step so observer
 * callbacks are delivered. The second test cancels that scope and expects the state holder to have
 * no observers left.
 */
package com.lanvedor.calling.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import X.StateHolder;
import X.UnAnsweredCallUpSellHandler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The handler sees the call's state as (previous, current) transitions. */
@RunWith(RobolectricTestRunner.class)
public class UnAnsweredCallUpSellHandlerTest {

    @Test
    public void stateChangesReachTheHandlerAsTransitions() {
        StateHolder callState = new StateHolder("idle");
        UnAnsweredCallUpSellHandler handler = new UnAnsweredCallUpSellHandler(() -> callState,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // Launching must come before the state change; otherwise nothing is observing when idle
        // becomes ringing.
        handler.resetAndLaunchCallScopeCoroutine();
        shadowOf(Looper.getMainLooper()).idle();
        callState.setValue("ringing");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("idle", handler.previousState);
        assertEquals("ringing", handler.currentState);
    }

    @Test
    public void anEndedCallScopeStopsWatchingTheState() {
        StateHolder callState = new StateHolder("idle");
        kotlinx.coroutines.CoroutineScope callScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        new UnAnsweredCallUpSellHandler(() -> callState, callScope).resetAndLaunchCallScopeCoroutine();
        shadowOf(Looper.getMainLooper()).idle();

        // The scope handed to the handler is cancelled, not the handler itself, and that alone
        // should detach the observer.
        CoroutineScopeKt.cancel(callScope, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(callState.state.hasObservers());
    }
}
