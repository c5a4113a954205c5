/*
 * Runs the age collector's closures one at a time and checks what each returns or leaves in the
 * collector's event flow. run executes a closure under runBlocking through ContextSwitcher.block.
 * handle instead calls a closure's invoke with a value, the way a flow collector would. The tests
 * read index 0 of the replay cache, which after each closure holds the event that closure emitted.
 */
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

    /**
     * Casts the Kotlin Function2 for ContextSwitcher.block; runBlocking holds the test until the
     * closure completes and returns its result.
     */
    private static Object run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((X.Function2) closure));
    }

    @Test
    public void fetchesTheStatusFromTheCollectorsSource() throws Exception {
        // The source lambda ignores its continuation and returns the status directly, so the fetch
        // closure finishes without suspending.
        AgeCollectorBase collector = new AgeCollectorBase(continuation -> "collection_required");
        assertEquals("collection_required", run(new CommonAgeCollector$fetchAgeCollectionStatusIfNeverFetched$2(collector, null)));
    }

    @Test
    public void emitsThePickedAgeThenTheReset() throws Exception {
        AgeCollectorBase collector = new AgeCollectorBase(continuation -> null);
        StateEmitter events = (StateEmitter) collector.stateFlow.getValue();

        // The 17 passed in as the picked age is the value that comes back in the YearSelected
        // event.
        run(new CommonAgeCollector$onYearSelected$1(collector, null, 17));
        List<Object> last = events.getReplayCache();
        assertEquals(17, ((YearSelected) last.get(0)).age);

        // The reset replaces the YearSelected event at index 0, which shows that the replay cache
        // keeps only the latest event.
        run(new CommonAgeCollector$onYearSelected$2(collector, null));
        assertSame(ResetEvent.INSTANCE, events.getReplayCache().get(0));
    }

    private static Object handle(kotlin.jvm.functions.Function2 closure, Object value) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> closure.invoke(value, continuation));
    }

    @Test
    public void mapsAConsentServiceFailureToAnErrorStateAndARetryToPending() throws Exception {
        X.ConsentDataHolder source = new X.ConsentDataHolder();
        X.ContextualCollector collector = new X.ContextualCollector(source, () -> true, new X.AgeRetryCounter(), X.Clock.getInstance());
        StateEmitter events = (StateEmitter) collector.stateFlow.getValue();

        // ResultIncorrect becomes an ErrorState with reason fail_incorrect. The next call shows
        // that ResultRetry becomes the PendingState singleton, which replaces the error in the
        // cache.
        handle(new CommonAgeCollector$observeConsentData$3$1(collector, null), X.ResultIncorrect.INSTANCE);
        assertEquals("fail_incorrect", ((X.ErrorState) events.getReplayCache().get(0)).reason);

        handle(new CommonAgeCollector$observeConsentData$3$1(collector, null), X.ResultRetry.INSTANCE);
        assertSame(X.PendingState.INSTANCE, events.getReplayCache().get(0));
    }

    @Test
    public void theManualCollectorSubmitsTheDateThroughItsRepository() throws Exception {
        com.lanvedor.dobverification.ContextualAgeCollectionRepository repository =
                new com.lanvedor.dobverification.ContextualAgeCollectionRepository();
        X.ManualCollector collector = new X.ManualCollector(continuation -> null, repository);
        // The date parts are set on the collector before the confirm closure runs. The repository
        // then receives them followed by the confirmed age: 4, 5, 2001, then 23.
        collector.dobDay = 4;
        collector.dobMonth = 5;
        collector.dobYear = 2001;

        run(new CommonAgeCollector$onAgeConfirmed$3(collector, null, 23, 0L));
        // Arrays.toString is used to compare contents, because int arrays have no value-based
        // equals.
        assertEquals(java.util.Arrays.toString(new int[] {4, 5, 2001, 23}),
                java.util.Arrays.toString(repository.submittedDateOfBirth));
    }
}
