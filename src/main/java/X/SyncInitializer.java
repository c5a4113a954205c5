package X;

/** The first sync of the gap rules: stores an empty evaluation made now as the synced state. */
public final class SyncInitializer {
    /** The manager whose first sync this is (its provider is handed to invoke). */
    public SyncInitializer(SyncManager manager) {
    }

    /** Stores the initial state in the provider given. */
    public void invoke(Object syncStateProvider) {
        ((SyncStateProvider) syncStateProvider).save(new MeasurementAccumulator(System.currentTimeMillis()));
    }
}
