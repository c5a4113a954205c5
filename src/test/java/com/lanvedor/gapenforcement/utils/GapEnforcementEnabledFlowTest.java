/*
 * Checks that the gap-enforcement switch flow emits its value once at the start and again after a
 * config change. A callbackFlow runs the switch closure with a FlowScope wrapped around the
 * producer. onEach fires the config observer's change notification after each value, and take(2)
 * with toList ends collection after two values. Both values are false with the default config
 * store.
 */
package com.lanvedor.gapenforcement.utils;

import static org.junit.Assert.assertEquals;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.AbConfig;
import X.FlowScope;

@RunWith(RobolectricTestRunner.class)
public class GapEnforcementEnabledFlowTest {

    @Test
    public void emitsTheSwitchFirstAndAgainOnAConfigChange() throws Exception {
        // The observer is fetched from the service registry by numeric key. The test expects its
        // notifyChanged to cause the flow's second emission.
        X.ConfigObserver observer = (X.ConfigObserver) X.ServiceRegistry.get(67303);
        Flow<Object> flow = FlowKt.callbackFlow((producer, continuation) ->
                new ABPropsXKt$isGapEnforcementEnabledFlow$1(AbConfig.defaultStore(), null)
                        .invoke(new FlowScope((kotlinx.coroutines.channels.ProducerScope<Object>) producer), continuation));
        // The first value is sent, then the change notification, while the collector is listening.
        Flow<Object> notifyOnFirst = FlowKt.onEach(flow, (value, continuation) -> {
            observer.notifyChanged();
            return kotlin.Unit.INSTANCE;
        });
        // take(2) cancels the callbackFlow after the second value, so runBlocking returns instead
        // of waiting on a channel that is still open.
        List<?> values = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(FlowKt.take(notifyOnFirst, 2), new java.util.ArrayList<>(), continuation));
        assertEquals(java.util.Arrays.asList(Boolean.FALSE, Boolean.FALSE), values);
    }
}
