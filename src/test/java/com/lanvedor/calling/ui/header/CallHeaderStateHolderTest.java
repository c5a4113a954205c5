/*
 * Checks that when collection of a call header's UI state ends, the header's call subscription
 * leaves the observer registry and its unregister callback is cleared.
 */
package com.lanvedor.calling.ui.header;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.ObserverRegistry;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** When the header's state stops being collected, its call subscription is dropped. */
public class CallHeaderStateHolderTest {

    @Test
    @SuppressWarnings("rawtypes")
    public void endOfCollectionUnregistersTheSubscription() throws Exception {
        ObserverRegistry callObservers = new ObserverRegistry();
        // Registration happens in the constructor, so the subscription is in the registry before
        // any collection starts.
        CallHeaderStateHolder holder = new CallHeaderStateHolder(callObservers, () -> { });
        assertTrue(callObservers.observers.contains(holder.callSubscription));
        Function3 closure = (Function3) new CallHeaderStateHolderUiStateClosure3(holder);

        // The closure gets null for its first two arguments and only a continuation, so it runs to
        // completion inside runBlocking and the unregistration is done before the assertions run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> closure.invoke(null, null, continuation));

        assertFalse(callObservers.observers.contains(holder.callSubscription));
        assertNull(holder.callSubscription.onUnregistered);
    }
}
