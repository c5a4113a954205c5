package X;

/** Times the steps of the bot voice session: each traced step's start, and how long the steps took. */
public class PerformanceTracer {
    /**
     * -1 means no step is open.
     */
    private long startedAt = -1;
    /** How many steps were traced, and their total time in ms. */
    public int steps;
    public long totalMillis;

    /** A step starts. */
    public synchronized void begin() {
        // A second begin without an end restarts the step and drops the earlier start.
        startedAt = android.os.SystemClock.elapsedRealtime();
    }

    /** The step that began last ends. */
    public synchronized void end() {
        // An end without an open step changes nothing.
        if (startedAt >= 0) {
            totalMillis += android.os.SystemClock.elapsedRealtime() - startedAt;
            steps++;
            startedAt = -1;
        }
    }
}
