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
import org.robolectric.RuntimeEnvironment;

import X.AbConfig;
import X.ApplicationComponent;
import X.FlowScope;

@RunWith(RobolectricTestRunner.class)
public class GapEnforcementEnabledFlowTest {

    @Test
    public void emitsTheSwitchFirstAndAgainOnAConfigChange() throws Exception {
        ApplicationComponent.forApplication(RuntimeEnvironment.getApplication());
        X.ConfigObserver observer = new X.ConfigObserver();
        X.ServiceRegistry.registerInstance(67303, observer);
        Flow<Object> flow = FlowKt.callbackFlow((producer, continuation) ->
                new ABPropsXKt$isGapEnforcementEnabledFlow$1(AbConfig.defaultStore(), null)
                        .invoke(new FlowScope((kotlinx.coroutines.channels.ProducerScope<Object>) producer), continuation));
        // The first value is sent, then the change notification, while the collector is listening.
        Flow<Object> notifyOnFirst = FlowKt.onEach(flow, (value, continuation) -> {
            observer.notifyChanged();
            return kotlin.Unit.INSTANCE;
        });
        List<?> values = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(FlowKt.take(notifyOnFirst, 2), new java.util.ArrayList<>(), continuation));
        assertEquals(java.util.Arrays.asList(Boolean.FALSE, Boolean.FALSE), values);
    }
}
