package X;

/** The usage-metrics marker of one performance key: its id and when it started (elapsed-realtime ms). */
public final class WamMarkerState {
    public final String markerId;
    /**
     * Elapsed realtime, so end minus startTimeMs is unaffected by changes to the wall clock.
     */
    public final long startTimeMs;

    public WamMarkerState(String markerId, long startTimeMs) {
        this.markerId = markerId;
        this.startTimeMs = startTimeMs;
    }
}
