package X;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The scope a callback flow's body runs in: a coroutine scope whose producer channel carries the
 * values the flow emits.
 */
public final class FlowScope implements kotlinx.coroutines.CoroutineScope {
    public final ProducerScope<Object> producer;

    public FlowScope(ProducerScope<Object> producer) {
        this.producer = producer;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Uses the producer's context, so cancelling the callback flow also cancels work launched
        // in this scope.
        return producer.getCoroutineContext();
    }

    /** Sends value to the flow, waiting while the flow's buffer is full. */
    public Object awaitReady(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // send suspends while the buffer is full and throws once the channel is closed.
        return producer.send(value, continuation);
    }
}
