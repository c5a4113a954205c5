package com.lanvedor.consent.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.AgeCollectorBase;
import X.ContextSwitcher;
import X.ResetEvent;
import X.StateEmitter;
import X.YearSelected;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The age collector's closures: the status is fetched from its source, picked years and resets are emitted. */
public class CommonAgeCollectorClosuresTest {

    private static Object run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((X.Function2) closure));
    }

    @Test
    public void fetchesTheStatusFromTheCollectorsSource() throws Exception {
        AgeCollectorBase collector = new AgeCollectorBase(continuation -> "collection_required");
        assertEquals("collection_required", run(new CommonAgeCollector$fetchAgeCollectionStatusIfNeverFetched$2(collector, null)));
    }

    @Test
    public void emitsThePickedAgeThenTheReset() throws Exception {
        AgeCollectorBase collector = new AgeCollectorBase(continuation -> null);
        StateEmitter events = (StateEmitter) collector.stateFlow.getValue();

        run(new CommonAgeCollector$onYearSelected$1(collector, null, 17));
        List<Object> last = events.getReplayCache();
        assertEquals(17, ((YearSelected) last.get(0)).age);

        run(new CommonAgeCollector$onYearSelected$2(collector, null));
        assertSame(ResetEvent.INSTANCE, events.getReplayCache().get(0));
    }
}
