package X;

import java.util.ArrayList;
import java.util.List;

/** The queue of voice messages waiting for their transcript; the transcriber takes requests in order. */
public class TranscriptionScheduler {
    private final List<TranscriptionRequest> pending = new ArrayList<>();

    /** Queues the request unless the same message is already waiting. */
    public synchronized void schedule(TranscriptionRequest request) {
        for (TranscriptionRequest waiting : pending) {
            // Matched by message key only, so a second request for a waiting message is dropped
            // even with different flags.
            if (waiting.message.key.equals(request.message.key)) {
                return;
            }
        }
        pending.add(request);
    }

    /** Takes the oldest waiting request, or null. */
    public synchronized TranscriptionRequest next() {
        // Oldest first: requests leave in the order they were queued.
        return pending.isEmpty() ? null : pending.remove(0);
    }

    /** The requests waiting, oldest first. */
    public synchronized List<TranscriptionRequest> getPending() {
        // A copy, so callers can iterate while others schedule or take requests.
        return new ArrayList<>(pending);
    }
}
