package X;

import android.os.SystemClock;

/** Tracks one usage session of a screen: when it started and how long it has lasted. */
public class SessionTracker {
    private static SessionTracker instance;

    /**
     * -1 means no session is open. This cannot clash with a real start, because elapsedRealtime is
     * never negative.
     */
    private long startedAt = -1;

    /**
     * Created lazily and kept, so every screen shares one tracker and one open session.
     */
    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    /** Starts a new session (ending any open one). */
    public synchronized void startSession() {
        // elapsedRealtime keeps counting through deep sleep and is unaffected by wall-clock
        // changes, so lengths stay right across both.
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Ends the open session; returns its length in milliseconds, or 0 if none was open. */
    public synchronized long endSession() {
        // Ending twice returns 0 the second time, because the first end resets startedAt.
        if (startedAt < 0) {
            return 0;
        }
        long length = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        return length;
    }
}
