/*
 * Runs the sync manager's and rules manager's closures directly and checks what they leave behind.
 * For the two sync closures that is the stored sync state, and for evaluateAndMeasure it is the
 * measurement state. The run helper executes any closure to completion through ContextSwitcher and
 * runBlocking. flowOf adapts a one-value kotlinx flow to the program's flow type, so the closures
 * can collect from it.
 */
package com.lanvedor.gapenforcement.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import X.ContextSwitcher;
import X.MeasurementAccumulator;
import X.MutableStateFlow2;
import X.RuleSourceInput;
import X.RulesSourceSet;
import X.SyncManager;
import X.SyncStateProvider;
import X._0tK;
import X._169;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gap rules' sync closures keep the synced state, and evaluateAndMeasure keeps the latest measurement. */
@RunWith(RobolectricTestRunner.class)
public class GapSyncAndMeasureClosuresTest {
    @SuppressWarnings("rawtypes")
    private static Object run(Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }

    @SuppressWarnings("unchecked")
    private static _169 flowOf(Object value) {
        Flow<Object> flow = FlowKt.flowOf(value);
        return flow::collect;
    }

    @Test
    public void initialSyncStoresAStateOnlyWhenNoneIsStored() throws Exception {
        SyncManager manager = new SyncManager();
        // The provider is taken once from the manager's field through _0tK.A00 and then read after
        // each sync run.
        SyncStateProvider provider = (SyncStateProvider) _0tK.A00(manager.syncStateProvider);
        run(new SyncManager$tryInitialSync$2(manager, null));
        MeasurementAccumulator first = provider.load();
        assertNotNull(first);
        // A second initial sync keeps the state stored by the first; assertSame checks this by
        // identity, not equality.
        run(new SyncManager$tryInitialSync$2(manager, null));
        assertSame(first, provider.load());
    }

    @Test
    public void insertSyncingStoresEachEvaluation() throws Exception {
        SyncManager manager = new SyncManager();
        MeasurementAccumulator evaluation = new MeasurementAccumulator(42L);
        // The flow holds one evaluation, and the stored state must be that very instance.
        run(new SyncManager$insertSyncing$1(manager, null, flowOf(evaluation)));
        assertSame(evaluation, ((SyncStateProvider) _0tK.A00(manager.syncStateProvider)).load());
    }

    @Test
    public void evaluateAndMeasureKeepsTheMeasurementOfEachInput() throws Exception {
        RulesManager manager = new RulesManager();
        List<X.Rule> none = Collections.emptyList();
        // All three rule groups are empty and the timestamp is 1234; the measurement kept after
        // the run must carry that timestamp.
        RuleSourceInput input = new RuleSourceInput(new RulesSourceSet(none, none, none), null, "inbox", 1234L);
        run(new RulesManager$evaluateAndMeasure$1(manager, null, flowOf(input)));
        // measurementState holds a MutableStateFlow2 whose value is the latest measurement, so the
        // value is read through two levels.
        MeasurementAccumulator measured = (MeasurementAccumulator) ((MutableStateFlow2) manager.measurementState.getValue()).getValue();
        assertEquals(1234L, measured.timestamp);
    }
}
