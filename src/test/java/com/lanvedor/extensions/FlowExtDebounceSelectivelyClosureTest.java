package com.lanvedor.extensions;

import static org.junit.Assert.assertEquals;

import X.ChannelProducerScope;
import X.Dispatcher;
import X.Flow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * debounceSelectively's body: always-collected states pass at once, other values only once no newer
 * value comes within the debounce time, and the value still held back when the source ends is sent.
 * (Run in Robolectric's sandbox: the coroutine workers look up Android's SDK version on start.)
 */
@RunWith(RobolectricTestRunner.class)
public class FlowExtDebounceSelectivelyClosureTest {

    private static List<?> run(Flow source, List<?> alwaysCollect, long debounceMillis) throws Exception {
        // alwaysCollect lists classes; values of those types are sent at once.
        kotlinx.coroutines.flow.Flow<Object> debounced = FlowKt.channelFlow((producer, continuation) ->
                new FlowExtDebounceSelectivelyClosure(alwaysCollect, null, Dispatcher.DEFAULT, source, debounceMillis)
                        .invoke(ChannelProducerScope.of(producer), continuation));
        // Blocks until the source ends and the closure has sent anything still held back.
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(debounced, new ArrayList<>(), continuation));
    }

    @Test
    public void burstsCollapseToTheirLastValueAndAlwaysStatesPassAtOnce() throws Exception {
        // All values arrive far inside 10 s, so no timer fires. "typing a" is dropped by the next
        // value, and "typing abc" is sent when the source ends.
        kotlinx.coroutines.flow.Flow<Object> values = FlowKt.flowOf(new Object[] {"typing a", "typing ab", 404, "typing abc"});
        Flow source = values::collect;
        // 404 (an Integer) is an always-collected state: it drops "typing ab" and passes at once.
        assertEquals(Arrays.asList(404, "typing abc"), run(source, Arrays.asList(Integer.class), 10_000));
    }

    @Test
    public void aValueThatOutlivesTheDebounceTimeIsSentByTheTimer() throws Exception {
        // A source that waits (blocking its thread) between "first" and the burst after it.
        Flow source = (collector, continuation) -> {
            collector.emit("first", continuation);
            try {
                // 400 ms is well past the 50 ms debounce, so the timer sends "first" during this
                // wait.
                Thread.sleep(400);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            collector.emit("second", continuation);
            // "third" follows "second" at once, so "second" is dropped.
            collector.emit("third", continuation);
            return kotlin.Unit.INSTANCE;
        };
        // With no always-collected types, every value is debounced.
        List<?> out = run(source, Arrays.asList(), 50);
        assertEquals(Arrays.asList("first", "third"), out);
    }
}
