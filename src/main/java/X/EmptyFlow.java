/*
 * One shared flow that completes at once without emitting.
 */
package X;

import kotlin.coroutines.Continuation;

/** The flow that emits nothing and completes. */
public final class EmptyFlow implements Flow {
    public static final EmptyFlow A00 = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Returns without calling the collector, so collect ends immediately with no values.
        return kotlin.Unit.INSTANCE;
    }
}
