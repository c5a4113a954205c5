package common;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.StateFlow;

/** When a shared flow starts and stops its upstream: hands on to one of kotlinx's SharingStarted policies. */
public final class SharingStarted implements kotlinx.coroutines.flow.SharingStarted {
    private final kotlinx.coroutines.flow.SharingStarted policy;

    public SharingStarted(kotlinx.coroutines.flow.SharingStarted policy) {
        this.policy = policy;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Passes the subscriber count straight on; start and stop behavior is exactly the wrapped
        // policy's.
        return policy.command(subscriptionCount);
    }
}
