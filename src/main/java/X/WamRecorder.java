package X;

import java.util.ArrayList;
import java.util.List;

/** Keeps the usage-metrics events recorded since the last upload, in order. */
public class WamRecorder {
    private final List<WamBaseEvent> pending = new ArrayList<>();

    public synchronized void record(WamBaseEvent event) {
        pending.add(event);
    }

    /** Takes the events waiting for upload, oldest first. */
    public synchronized List<WamBaseEvent> drain() {
        // The copy and the clear happen under one lock, so each event is drained exactly once and
        // none recorded in between is lost.
        List<WamBaseEvent> events = new ArrayList<>(pending);
        pending.clear();
        return events;
    }
}
