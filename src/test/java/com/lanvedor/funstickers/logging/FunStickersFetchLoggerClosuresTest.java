/*
 * Runs each fetch-logger closure to completion with runBlocking. It then checks the logger's
 * fields, the shared session event, and the log text Robolectric captured. A session is attached
 * first and fetchStartMillis is backdated so the metadata closure records a known total duration
 * and restarts the timer. Server durations then land on that same session, and an error clears the
 * timer. The second test sets a download count by hand and flushes once, expecting exactly one
 * session record in the log.
 */
package com.lanvedor.funstickers.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.ContextSwitcher;
import X.EventLogger;
import X.FunStickersFetchLogger;
import X.FunStickersFetchSessionEvent;

import android.os.SystemClock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A fun-stickers fetch session: metadata, server durations and an error are logged and close the timer; a download logs the session once. */
@RunWith(RobolectricTestRunner.class)
public class FunStickersFetchLoggerClosuresTest {

    /**
     * Wraps the closure with the shared context switcher, blocks until it finishes, and returns
     * the closure's result so callers can compare it.
     */
    private static Object run(Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }

    /**
     * Joins every captured log message, one per line, so a test can search the whole log with
     * contains or count records by splitting.
     */
    private static String logs() {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void metadataDurationsAndErrorFillTheSessionAndStopTheTimer() throws InterruptedException {
        FunStickersFetchLogger logger = new FunStickersFetchLogger(new EventLogger(), new AbConfig());
        FunStickersFetchSessionEvent session = new FunStickersFetchSessionEvent();
        logger.sessionEvent = session;
        // Robolectric's clock stands still unless advanced, so a start 250 ms back gives an exact
        // total of 250 ms. The restarted timer then equals the current elapsedRealtime.
        logger.fetchStartMillis = SystemClock.elapsedRealtime() - 250L;

        run(new FunStickersFetchLoggerLogMetadataReturnedClosure2(logger, null, 4L, 2L));
        assertEquals(4L, logger.totalOptionCount);
        assertEquals(0L, logger.downloadedCount);
        assertEquals(Long.valueOf(250L), session.totalDuration);
        assertEquals(Long.valueOf(SystemClock.elapsedRealtime()), logger.fetchStartMillis);

        // The closure returns the session it filled, which must be the one attached above.
        assertEquals(session, run(new FunStickersFetchLoggerAssignServerDurationsClosure2(logger, 100L, 200L, null)));
        assertEquals(Long.valueOf(100L), session.llmDuration);
        assertEquals(Long.valueOf(200L), session.stickerGenDuration);

        // Logging error code 500 with detail 2 ends the session's timing, so fetchStartMillis goes
        // back to null.
        run(new FunStickersFetchLoggerLogErrorClosure2(logger, 500, null, 2));
        assertNull(logger.fetchStartMillis);
        String logs = logs();
        assertTrue(logs, logs.contains("action=5"));
        assertTrue(logs, logs.contains("action=3, detail=2, error=500"));
        assertTrue(logs, logs.contains("llm=100, stickerGen=200"));
    }

    @Test
    public void aDownloadWithTheExperimentOffLogsTheSessionOnce() throws InterruptedException {
        FunStickersFetchLogger logger = new FunStickersFetchLogger(new EventLogger(), new AbConfig());
        logger.sessionEvent = new FunStickersFetchSessionEvent();
        run(new FunStickersFetchLoggerLogMetadataReturnedClosure2(logger, null, 1L, 0L));
        logger.downloadedCount = 1L;

        // The fetch step logs the download, then flushes the logger as it does with the flag off.
        run(new FunStickersFetchLoggerLogMediaDownloadedClosure2(logger));
        FunStickersFetchLogger.flush(logger);
        String logs = logs();
        assertTrue(logs, logs.contains("action=6"));
        // Splitting on the record's opening text with limit -1 keeps trailing pieces, so the piece
        // count minus one is the exact number of session records. The count must be 1 even though
        // both the download step and the flush ran.
        assertEquals(logs, 1, logs.split("FunStickersFetchSessionEvent\\{", -1).length - 1);
    }

    @Test
    public void assigningDurationsWithoutASessionDropsThem() throws InterruptedException {
        FunStickersFetchLogger logger = new FunStickersFetchLogger(new EventLogger(), new AbConfig());
        // With no session attached there is nothing to fill, so the closure returns null instead
        // of a session.
        assertNull(run(new FunStickersFetchLoggerAssignServerDurationsClosure2(logger, 1L, 2L, null)));
    }
}
