/*
 * Records every event passed to a logger override, seeds the builder's query and two count flows,
 * then runs the typeahead-show closure to completion with runBlocking. Exactly one event must be
 * logged, of type 5, and its message must carry the filter count and the query length.
 */
package com.lanvedor.searchuserjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.AnalyticsEvent;
import X.AnalyticsLogger;
import X.GlobalSearchUserJourneyEventBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A typeahead show waits for the search counts and logs them with the typeahead action. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchUserJourneyTest {

    @Test
    public void typeaheadShowLogsTheFilterCount() throws Exception {
        List<AnalyticsEvent> logged = new ArrayList<>();
        AnalyticsLogger logger = new AnalyticsLogger() {
            @Override
            public void logEvent(AnalyticsEvent event) {
                logged.add(event);
            }
        };
        GlobalSearchUserJourneyEventBuilder builder = new GlobalSearchUserJourneyEventBuilder(logger,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The expected query_length=5 below is the length of this five-letter query.
        builder.query = "pizza";
        builder.searchFlows.aiSuggestionFlow.setValue(2L);
        // Both flows hold values before the closure runs, so its wait for the counts is already
        // satisfied.
        builder.searchFlows.filterCountFlow.setValue(4L);

        // The closure is passed to runBlocking directly as the coroutine body, so the events are
        // logged before the assertions run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure(builder, null));

        assertEquals(1, logged.size());
        // Boxed, so the check compares the event's type field by equals.
        assertEquals(Integer.valueOf(5), logged.get(0).eventType);
        assertTrue(logged.get(0).message, logged.get(0).message.contains("filter_count=4"));
        assertTrue(logged.get(0).message.contains("query_length=5"));
    }
}
