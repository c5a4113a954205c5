package X;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Manages call links: its sender queues the create and edit requests for the calling service. */
public class CallLinkManager {

    /** Queues call-link requests in order; the calling service takes them from the queue. */
    public static class Sender {
        public final BlockingQueue<CallLinkMessage> queue = new LinkedBlockingQueue<>();

        public void send(CallLinkMessage message) {
            // The queue is unbounded, so add does not block, and requests leave in the order sent.
            queue.add(message);
        }
    }

    public final Sender messageSender = new Sender();
}
