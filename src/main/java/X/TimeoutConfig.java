package X;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * When a shared flow runs: while it has subscribers, and for the given milliseconds after the last
 * one left (kotlinx's SharingStarted.WhileSubscribed).
 */
public final class TimeoutConfig implements SharingStarted {
    public final long stopTimeoutMillis;
    private final SharingStarted started;

    public TimeoutConfig(long stopTimeoutMillis) {
        this.stopTimeoutMillis = stopTimeoutMillis;
        // Long.MAX_VALUE as the replay expiration means the last value stays cached after the
        // upstream stops, and is replayed to the next subscriber.
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
