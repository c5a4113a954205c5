/*
 * Adapts kotlinx's MutableSharedFlow to the program's action-flow interface. Both public
 * constructors turn their overflow type into kotlinx's BufferOverflow and pass it to the private
 * one. The private constructor builds the flow once, and every method forwards to that flow.
 */
package X;

import common.BufferOverflow;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A hot flow of events that every current collector receives (kotlinx's MutableSharedFlow), with
 * replay and extra buffer sizes and what to do when the buffer is full.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class _1jU implements ActionFlow {
    private final MutableSharedFlow<Object> flow;

    public _1jU(_1jT onBufferOverflow, int replay, int extraBufferCapacity) {
        this(onBufferOverflow.overflow, replay, extraBufferCapacity);
    }

    public _1jU(BufferOverflow onBufferOverflow, int replay, int extraBufferCapacity) {
        this(onBufferOverflow.overflow, replay, extraBufferCapacity);
    }

    // replay values are kept and handed to new collectors, and extraBufferCapacity adds room
    // beyond them before the overflow policy applies. kotlinx rejects negative sizes. When both
    // sizes are zero, it accepts only SUSPEND as the policy.
    private _1jU(kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int replay, int extraBufferCapacity) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A shared flow's collect does not complete normally. It ends only when the collecting
        // coroutine is cancelled or the collector throws.
        return flow.collect(collector, continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        // Returns false instead of suspending when the value cannot be taken without waiting. An
        // example is the SUSPEND policy with a full buffer and a slow collector.
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }
}
