package X;

import com.lanvedor.calling.upsell.UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Watches the call's state in the call's coroutine scope, as pairs of previous and current value,
 * to find the call that ended without being answered.
 */
public final class UnAnsweredCallUpSellHandler {
    static {
        // Action 4: the collector of the (previous, current) state pairs.
        OwnerActions.register(UnAnsweredCallUpSellHandler.class.getName(), (owner, index, value) -> {
            // Only action 4 is registered; any other index fails at once rather than being
            // ignored.
            if (index != 4) {
                throw new IllegalStateException("no action " + index + " for UnAnsweredCallUpSellHandler");
            }
            ((UnAnsweredCallUpSellHandler) owner).onStateChanged((_11I) value);
        });
    }

    public final Provider<?> stateHolderProvider;
    private final CoroutineScope callScope;
    private LaunchedJob job;
    /** The state before the latest change, and the latest state (null until the first value). */
    public Object previousState;
    public Object currentState;

    public UnAnsweredCallUpSellHandler(Provider<?> stateHolderProvider, CoroutineScope callScope) {
        this.stateHolderProvider = stateHolderProvider;
        this.callScope = callScope;
    }

    /** Drops what the previous call left and starts collecting the state in the call's scope. */
    public synchronized void resetAndLaunchCallScopeCoroutine() {
        // The old collector is cancelled first, so a stale call cannot write into the fresh state
        // below.
        if (job != null) {
            job.cancel(null);
        }
        // Both null means no transition of the new call has been seen yet.
        previousState = null;
        currentState = null;
        // The job is kept so the next reset can cancel it.
        job = ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1(this, null), callScope);
    }

    /** Keeps the latest transition of the state. */
    public synchronized void onStateChanged(_11I transition) {
        // Both fields change under the lock, so a reader holding it never sees one call's previous
        // state with another's current one.
        previousState = transition.first;
        currentState = transition.second;
    }
}
