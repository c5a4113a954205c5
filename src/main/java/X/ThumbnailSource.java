package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The gallery's overlay data source: get() gives the overlay state thumbnails show now, and
 * executeAsync keeps a thumbnail view's overlay in step with it until the binding is cancelled.
 */
public class ThumbnailSource implements Provider<Object> {
    /** The overlay state shown on thumbnails (0 none). */
    public final MutableStateFlow<Integer> overlayState = StateFlowKt.MutableStateFlow(0);

    @Override
    public Object get() {
        // The current value only; it does not wait for a change.
        return overlayState.getValue();
    }

    /** Applies each overlay state to the update's view; it never returns, only suspends until cancelled. */
    public Object executeAsync(kotlin.coroutines.Continuation<?> continuation, ThumbnailUpdate update) {
        // A StateFlow collect never completes normally and ends only by cancellation; each state,
        // starting with the current one, goes into the view.
        return overlayState.collect((value, next) -> {
            update.view.overlayState = value;
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation<? super kotlin.Unit>) (kotlin.coroutines.Continuation) continuation);
    }
}
