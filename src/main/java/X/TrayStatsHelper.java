package X;

/** Keeps the load statistics of the program's pickers and trays, which their screens log. */
public class TrayStatsHelper {
    /** When the picker or tray started loading (elapsed real time, ms). */
    public volatile long startedAtMs = android.os.SystemClock.elapsedRealtime();

    /** Starts counting a new load from now. */
    public void markStarted() {
        startedAtMs = android.os.SystemClock.elapsedRealtime();
    }

    /** How long ago, in ms, the load started; null when there is no statistics source. */
    public static Long getStats(TrayStatsHelper stats) {
        // A null helper gives null rather than throwing.
        return stats == null ? null : A01(stats);
    }

    /** How long ago, in ms, the load started. */
    public static long A01(TrayStatsHelper stats) {
        // elapsedRealtime ignores wall-clock changes, so the result does not go negative. For
        // example, started at 5000 and now 5750 gives 750.
        return android.os.SystemClock.elapsedRealtime() - stats.startedAtMs;
    }
}
