package X;

import com.lanvedor.infra.logging.messaging.MessagingFunnelLoggerImplJobQueueClosure2x1;
import com.lanvedor.infra.logging.messaging.MessagingFunnelLoggerImplLogActionLoggingJobClosure;

/**
 * Logs the messaging funnel (compose, send, deliver … of one message) as events of one session.
 * Each logAction is queued and run in order, one at a time, on the logger's scope.
 */
public class MessagingFunnelLoggerImpl {
    public final CoroutineScopeHolder coroutineScope;
    public final EventLogger eventLogger;
    public final EventLogger funnelSink;
    public final Object abPropsFlags;
    public FunnelSession currentSession;
    private final Channel jobs = new Channel();

    public MessagingFunnelLoggerImpl(CoroutineScopeHolder coroutineScope, EventLogger eventLogger, Object abPropsFlags) {
        this.coroutineScope = coroutineScope;
        this.eventLogger = eventLogger;
        // Both fields hold the same logger, so funnel events and other events reach one sink.
        this.funnelSink = eventLogger;
        this.abPropsFlags = abPropsFlags;
        // The consumer starts here, before any logAction call, and runs in the logger's own scope.
        ContextSwitcher.launch(0, coroutineScope, new MessagingFunnelLoggerImplJobQueueClosure2x1(null, jobs), coroutineScope);
    }

    /** Queues one funnel event, built by the init block when its turn comes. */
    public void logAction(EventInitializer initBlock) {
        // Enqueueing does not wait for the event to be logged. initBlock runs later, when the
        // consumer reaches this item.
        jobs.trySend(new QueueItem(coroutineScope, new MessagingFunnelLoggerImplLogActionLoggingJobClosure(this, null, initBlock)));
    }

    /** Stops the queue once the queued events are logged. */
    public void close() {
        // After close, events already queued are still taken in order.
        jobs.close();
    }
}
