package X;

/** Keeps the last gap-rule evaluation synced with the server (null before the first sync). */
public final class SyncStateProvider {
    /**
     * Volatile, so a save on one thread is seen by later loads on other threads.
     */
    private volatile MeasurementAccumulator state;

    public MeasurementAccumulator load() {
        return state;
    }

    public void save(MeasurementAccumulator state) {
        this.state = state;
    }
}
