package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The values of a source flow that its variant lets through: 13, a voice call's connection once it
 * is connected (the other states are left out).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SwitchingFlow implements Flow {
    public final kotlinx.coroutines.flow.Flow<Object> source;
    public final int variant;

    public SwitchingFlow(Object source, int variant) {
        // The source is adapted to a coroutines flow once, when the flow is built.
        this.source = FlowOps.toFlow(source);
        this.variant = variant;
    }

    // Only variant 13 filters: it passes CONNECTED and drops every other state. Any other variant
    // passes every value through unchanged.
    private boolean accepts(Object value) {
        if (variant == 13) {
            return value == CallConnectionState.CONNECTED;
        }
        return true;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.filter(source, (value, c) -> accepts(value)).collect(collector, continuation);
    }
}
