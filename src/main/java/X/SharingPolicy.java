package X;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** When a shared or state flow starts and stops collecting its source: kotlinx's SharingStarted. */
public final class SharingPolicy implements SharingStarted {

    /** Starts at once and never stops. */
    public static final SharingPolicy EAGERLY = new SharingPolicy(SharingStarted.Companion.getEagerly());
    /** Starts with the first subscriber and never stops. */
    public static final SharingPolicy LAZILY = new SharingPolicy(SharingStarted.Companion.getLazily());
    /** Runs while there are subscribers. */
    public static final SharingPolicy WHILE_SUBSCRIBED = new SharingPolicy(
            SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE));

    /**
     * command is delegated to this kotlinx policy. WHILE_SUBSCRIBED stops as soon as the last
     * subscriber leaves (0 ms delay) and keeps its replay value forever.
     */
    private final SharingStarted started;

    public SharingPolicy(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
