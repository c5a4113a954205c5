package X;

/** When a state flow starts collecting its source (kotlinx's SharingStarted). */
public final class StartPolicy {
    public final kotlinx.coroutines.flow.SharingStarted started;

    public StartPolicy(kotlinx.coroutines.flow.SharingStarted started) {
        this.started = started;
    }
}
