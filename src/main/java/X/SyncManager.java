package X;

/** Syncs the gap rules' evaluations with the server: where the synced state is kept and how an evaluation becomes a request. */
public final class SyncManager {
    public final _0tK syncStateProvider;
    public final _0tK syncMapper;

    public SyncManager() {
        this(new SyncStateProvider(), new SyncMapper());
    }

    public SyncManager(SyncStateProvider stateProvider, SyncMapper mapper) {
        // Each lambda returns the same instance it was given, so every read shares one state and
        // one mapper.
        this.syncStateProvider = () -> stateProvider;
        this.syncMapper = () -> mapper;
    }
}
