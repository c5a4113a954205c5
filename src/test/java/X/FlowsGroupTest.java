/*
 * Unit tests that drive the program's flow, channel and state types from Java. Two helpers block
 * in runBlocking to take a flow's first value or collect it into a list, and each test asserts on
 * the result. Suspending lambdas are written as FunctionN types whose last argument is the
 * continuation, so each has one extra parameter.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/** Checks the flow, channel and state types: combining, building, channels, state and side effects. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlowsGroupTest {

    private static Object first(kotlinx.coroutines.flow.Flow flow) throws InterruptedException {
        // first suspends only until the flow emits once, so it returns even for state flows that
        // never complete.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> FlowKt.first(flow, (Continuation) k));
    }

    private static Object toList(kotlinx.coroutines.flow.Flow flow) throws InterruptedException {
        // toList returns only when the flow completes, so it is used on finite flows or on
        // channels that are closed first.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) k));
    }

    @Test
    public void combinesLatestValuesPerValueAndCollectorStyle() throws InterruptedException {
        MutableStateFlow2 count = new MutableStateFlow2(1);
        StateHolder name = new StateHolder("x");
        Function3 pair = (a, b, k) -> a + ":" + b;
        // Expects the combined flow to apply the function to each source's current value: count
        // holds 1 and name holds "x", giving "1:x".
        assertEquals("1:x", first(FlowCombiner.combine(pair, count, name)));
        Function4 triple = (a, b, c, k) -> a + "|" + b + "|" + c;
        assertEquals("1|x|z", first(FlowCombiner.combine(triple, count, name, FlowBuilders.flowOf("z"))));
        Function2 plain = (a, b) -> a + "+" + b;
        assertEquals("1+x", first(FlowCombiner.combine(plain, count, name)));
        // A collector-style combiner gets the collector and an array of the latest values;
        // emitting the array's length gives 3 for three sources, even with count repeated.
        Function3 emitSize = (collector, values, k) ->
                ((kotlinx.coroutines.flow.FlowCollector) collector).emit(((Object[]) values).length, (Continuation) k);
        assertEquals(3, first(new CombinedFlow(emitSize, new kotlinx.coroutines.flow.Flow[] {count, name, count}, 15)));
    }

    @Test
    public void buildsTransformsAndFilters() throws InterruptedException {
        Function2 block = (collector, k) -> ((FlowCollector) collector).Abl("built", (Continuation) k);
        assertEquals(Arrays.asList("built"), toList(new FlowWrapper(block)));
        FlowTransform pending = new FlowTransform(null, (Function2) (value, k) -> "t" + value);
        assertEquals("t5", first(FlowBuilder.transform(pending, new MutableStateFlow2(5))));
        // Expects the nulls to be dropped from [null, 3, null, 4], leaving [3, 4].
        assertEquals(Arrays.asList(3, 4), toList(new FilteredFlow(FlowKt.flowOf(new Object[] {null, 3, null, 4}), 1, 0)));
        List mapped = FlowOps.toList(FlowOps.mapFlow((Function1) item -> item + "!", Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a!", "b!"), mapped);
    }

    @Test
    public void channelsDeliverEachEventOnce() throws InterruptedException {
        EventChannelImpl channel = new EventChannelImpl(Integer.MAX_VALUE);
        assertTrue(channel.send("e1"));
        assertTrue(channel.tryEmit("e2"));
        // Closing before collecting lets toList finish after draining e1 and e2 in send order.
        channel.close();
        assertEquals(Arrays.asList("e1", "e2"), toList(ChannelFlows.receiveAsFlow(channel)));
        // Once collection ends no subscriber is left, so the count is back to 0.
        assertEquals(0, (int) channel.getSubscriptionCount().getValue());

        SideEffectChannel sideEffects = new SideEffectChannel(new SideEffectQueue(Integer.MAX_VALUE));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new com.lanvedor.coroutine.sideeffect.MainThreadSingleSideEffectSendClosure2(sideEffects, "toast", null));
        sideEffects.close();
        assertEquals(Arrays.asList("toast"), toList(sideEffects));
    }

    @Test
    public void stateFlowsHoldAndShareTheirValue() {
        MutableStateFlow2 state = new MutableStateFlow2(1);
        state.setValue(5);
        // Succeeds because setValue left 5, moving the value to 6, which the shared-flow view then
        // reports.
        assertTrue(state.compareAndSet(5, 6));
        assertEquals(6, FlowUtils.asFlow((kotlinx.coroutines.flow.SharedFlow) state).getValue());
        assertEquals(LifecycleState.STARTED, LifecycleState.of(androidx.lifecycle.Lifecycle.State.STARTED));
        assertNotSame(SearchState.SEARCH, SearchState.IDLE);
        assertTrue(new ArEffectsUiState().isSameAs(new ArEffectsUiState()));
    }
}
