/*
 * Tests the messaging funnel logger by feeding it builder lambdas and capturing what it writes.
 * Recorder extends EventLogger and overrides logEvent: each written event is appended to a
 * thread-safe list and counts down a latch, so a test can wait for an expected number of writes
 * from the logger's thread. The logger helper wires a single-thread executor, the recorder and a
 * TRUE flag that later shows up as abEnabled on the events.
 */
package com.lanvedor.infra.logging.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CoroutineScopeHolder;
import X.EventLogger;
import X.FunnelEvent;
import X.MessagingFunnelLoggerImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messaging funnel logger builds queued events in order, in one session, and drops state 5. */
@RunWith(RobolectricTestRunner.class)
public class MessagingFunnelLoggerTest {

    /** Keeps the events written. */
    static final class Recorder extends EventLogger {
        /**
         * CopyOnWriteArrayList because the logger's thread adds events while the test thread reads
         * them.
         */
        final List<FunnelEvent> events = new CopyOnWriteArrayList<>();
        final CountDownLatch written;

        Recorder(int expected) {
            // Sized to the number of writes the test expects; await returns false after its
            // timeout if fewer arrive.
            written = new CountDownLatch(expected);
        }

        @Override
        public void logEvent(FunnelEvent event) {
            events.add(event);
            written.countDown();
        }
    }

    private static MessagingFunnelLoggerImpl logger(Recorder recorder) {
        // A fresh single-thread executor per logger runs queued work one task at a time in
        // submission order.
        return new MessagingFunnelLoggerImpl(
                new CoroutineScopeHolder(ExecutorsKt.from(Executors.newSingleThreadExecutor())), recorder, Boolean.TRUE);
    }

    @Test
    public void eventsOfOneSessionShareItsIdAndMapTheMediaType() throws Exception {
        Recorder recorder = new Recorder(2);
        MessagingFunnelLoggerImpl logger = logger(recorder);
        CountDownLatch completed = new CountDownLatch(1);
        // Action 1 with message type 1 opens the session; its onComplete callback must have run by
        // the time both writes land.
        logger.logAction(b -> { b.action = 1; b.messageType = 1; b.onComplete = completed::countDown; });
        logger.logAction(b -> { b.action = 4; b.messageType = 26; });
        assertTrue(recorder.written.await(5, TimeUnit.SECONDS));
        assertEquals(0, completed.getCount());
        FunnelEvent opened = recorder.events.get(0);
        FunnelEvent ended = recorder.events.get(1);
        // Both events are expected to share one sessionId, to map message type 1 to media type 2
        // and type 26 to 19, and to carry abEnabled from the TRUE passed in the helper.
        assertEquals(1, opened.action);
        assertEquals(Integer.valueOf(2), opened.mediaType);
        assertEquals(Integer.valueOf(19), ended.mediaType);
        assertEquals(opened.sessionId, ended.sessionId);
        assertTrue(opened.abEnabled);
        // The session is closed on the logger's thread just after the last event is written.
        for (int i = 0; i < 200 && logger.currentSession != null; i++) {
            Thread.sleep(10);
        }
        assertNull(logger.currentSession);
    }

    @Test
    public void stateFiveAndSessionlessEventsAreNotLogged() throws Exception {
        Recorder recorder = new Recorder(1);
        MessagingFunnelLoggerImpl logger = logger(recorder);
        // Action 2 arrives with no open session and the next action carries state 5; neither is
        // expected to be written.
        logger.logAction(b -> b.action = 2);
        logger.logAction(b -> { b.action = 1; b.state = 5; });
        logger.logAction(b -> { b.action = 1; b.messageType = 999; });
        assertTrue(recorder.written.await(5, TimeUnit.SECONDS));
        // The latch only proves one write, so the sleep gives any extra event time to arrive
        // before the size check.
        Thread.sleep(200);
        assertEquals(1, recorder.events.size());
        // The unrecognised message type 999 is still logged, with media type 1.
        assertEquals(Integer.valueOf(1), recorder.events.get(0).mediaType);
    }
}
