package X;

/** When a state flow starts collecting its source: kotlinx's SharingStarted under the program's name. */
public final class StartPolicy implements kotlinx.coroutines.flow.SharingStarted {
    public final kotlinx.coroutines.flow.SharingStarted started;

    public StartPolicy(kotlinx.coroutines.flow.SharingStarted started) {
        this.started = started;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<kotlinx.coroutines.flow.SharingCommand> command(
            kotlinx.coroutines.flow.StateFlow<Integer> subscriptionCount) {
        // Delegates unchanged, so this behaves exactly like the wrapped SharingStarted.
        return started.command(subscriptionCount);
    }
}
