package X;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the image loads the Imagine screens start (shared holds the one tracker). */
public final class ImageLoadTracker {
    public static final ImageLoadTracker shared = new ImageLoadTracker();

    private final AtomicInteger started = new AtomicInteger();

    /** A load begins. */
    public void onLoadStart() {
        // Atomic, so loads started on several threads are each counted.
        started.incrementAndGet();
    }
}
