/*
 * Drives the AI world logger's closures through a blocking coroutine and checks their effects in
 * services resolved from the current application component. Count closures add to columns of one
 * database row per pair of discovery origin and entry point, and the tests query that table
 * directly. The performance closures open a QuickPerformanceLogger marker on a start action and
 * finish it on an end action. They also record a pair of usage-metrics events that share a marker
 * id. The logger clears its pending usage-metrics marker once the end event is recorded.
 */
package com.lanvedor.aiworld.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.AiWorldCountType;
import X.AiWorldDatabaseHolder;
import X.AiWorldLogger;
import X.AiWorldPerformanceType;
import X.ApplicationComponent;
import X.ChatPerformanceType;
import X.Constants;
import X.DatabaseImpl;
import X.QuickPerformanceLogger;
import X.SuspendLambda;
import X.WamAiWorldPerformance;
import X.WamBaseEvent;
import X.WamRecorder;

/** The AI world logger's closures: daily action counts in its database, performance markers and usage-metrics records. */
@RunWith(RobolectricTestRunner.class)
public class AiWorldLoggerClosuresTest {
    /**
     * A new logger for each test; the database, performance logger and recorder come from the
     * application component.
     */
    private AiWorldLogger logger;

    @Before
    public void setUp() {
        logger = new AiWorldLogger();
    }

    /**
     * The closure is called as an X.Function2, and SuspendLambda.handle wraps the coroutine's
     * continuation before passing it on.
     */
    private static void run(SuspendLambda closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> ((X.Function2) closure).invoke(scope, SuspendLambda.handle(k)));
    }

    @Test
    public void eachActionAddsOneToItsColumnForTheOriginAndEntryPoint() throws Exception {
        // Arguments are logger, action type, entry point 7, null and discovery origin 2, matching
        // the query parameters {"2", "7"} below.
        run(new AiWorldLoggerMaybeIncrementAiWorldCountClosure(logger, AiWorldCountType.DISCOVERY_PAGE_VIEW, 7, null, 2));
        run(new AiWorldLoggerMaybeIncrementAiWorldCountClosure(logger, AiWorldCountType.DISCOVERY_PAGE_VIEW, 7, null, 2));
        run(new AiWorldLoggerMaybeIncrementAiWorldCountClosure(logger, AiWorldCountType.FTUX_CLICK, 7, null, 2));

        AiWorldDatabaseHolder holder = (AiWorldDatabaseHolder) ApplicationComponent.current().resolve(AiWorldDatabaseHolder.class);
        // Casting through DatabaseImpl reaches the underlying database so the table can be queried
        // with plain SQL.
        try (Cursor cursor = ((DatabaseImpl) holder.databaseManager.getWritableDatabase()).helper.database.rawQuery(
                "SELECT discovery_page_views, ftux_clicks, ai_tab_clicks FROM ai_world_event_logging"
                        + " WHERE discovery_origin = ? AND entry_point = ?", new String[] {"2", "7"})) {
            assertTrue(cursor.moveToFirst());
            // Two page views and one first-use click go into the same row, so the columns read 2,
            // 1 and 0.
            assertEquals(2, cursor.getInt(0));
            assertEquals(1, cursor.getInt(1));
            assertEquals(0, cursor.getInt(2));
            // One row in total: repeat actions update that row instead of adding new ones.
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void actionsWithoutAnEntryPointAddUpInOneRow() throws Exception {
        // With no entry point, both calls for origin 4 must still land in one row.
        run(new AiWorldLoggerMaybeIncrementAiWorldCountClosure(logger, AiWorldCountType.DISCOVERY_PAGE_VIEW, null, null, 4));
        run(new AiWorldLoggerMaybeIncrementAiWorldCountClosure(logger, AiWorldCountType.DISCOVERY_PAGE_VIEW, null, null, 4));

        AiWorldDatabaseHolder holder = (AiWorldDatabaseHolder) ApplicationComponent.current().resolve(AiWorldDatabaseHolder.class);
        try (Cursor cursor = ((DatabaseImpl) holder.databaseManager.getWritableDatabase()).helper.database.rawQuery(
                "SELECT discovery_page_views FROM ai_world_event_logging WHERE discovery_origin = ?", new String[] {"4"})) {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            // Two calls add up to 2 in that single row.
            assertEquals(2, cursor.getInt(0));
        }
    }

    @Test
    public void aMeasurementStartsItsMarkerAndItsEndRecordsTheUsageEvent() throws Exception {
        // The 5 is the quicklog event for the start, and the 12 is the bot entry point that shows
        // up as a marker point below.
        AiWorldPerformanceType start = new AiWorldPerformanceType("chat_load", Constants.ACTION_START, 5, null, 12, 3, null);
        run(new AiWorldLoggerMaybeLogQplPerformanceClosure(logger, start, null));
        QuickPerformanceLogger qpl = (QuickPerformanceLogger) ApplicationComponent.current().resolve(QuickPerformanceLogger.class);
        // The instance is read from the logger's static counter after the start, so it names the
        // marker just opened.
        int instance = AiWorldLogger.markerCounter.get();
        QuickPerformanceLogger.Marker marker = qpl.getRunning(778305537, instance);
        assertNotNull(marker.annotations.get("ai_session_id"));
        // The entry point argument, 12, appears as the point "bot_entry_point=12".
        assertTrue(marker.points.contains("bot_entry_point=12"));

        // The end wraps an end-action type, with quicklog event 6, in a chat type that adds bot
        // id, chat id and 40.
        AiWorldPerformanceType end = new ChatPerformanceType(
                new AiWorldPerformanceType("chat_load", Constants.ACTION_END, 6, null, 12, 3, null), "bot1", "chat1", 40);
        run(new AiWorldLoggerMaybeLogQplPerformanceClosure(logger, end, null));
        // The marker finished by the end action records end action 2.
        assertEquals(2, qpl.getFinished().get(0).endAction);

        // The same start and end objects are reused, so both event kinds describe the same
        // measurement.
        run(new AiWorldLoggerMaybeLogWamPerformanceClosure(logger, start, null));
        run(new AiWorldLoggerMaybeLogWamPerformanceClosure(logger, end, null));
        List<WamBaseEvent> events = ((WamRecorder) ApplicationComponent.current().resolve(WamRecorder.class)).drain();
        assertEquals(2, events.size());
        WamAiWorldPerformance last = (WamAiWorldPerformance) events.get(1);
        // A shared marker id ties the end event to its start.
        assertEquals(((WamAiWorldPerformance) events.get(0)).markerId, last.markerId);
        assertEquals("bot1", last.primaryId);
        // The bucket, 40, comes from the chat type's last argument, and the quicklog event, 6,
        // from the end type rather than the start's 5.
        assertEquals(Long.valueOf(40), last.durationBucket);
        assertEquals(Integer.valueOf(6), last.quicklogEvent);
        assertNull(last.graphqlEndpointId);
        // Nothing is left pending after the end event.
        assertTrue(logger.wamMarkers.isEmpty());
    }
}
