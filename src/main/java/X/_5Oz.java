package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The scope of a channelFlow's producer block (kotlinx's ProducerScope): a coroutine scope for
 * the block's children, and Bn2 sends a value to the flow's collector.
 */
public interface _5Oz extends _1IP, _1o9 {
    /** scope under this name. */
    @SuppressWarnings("unchecked")
    static _5Oz of(ProducerScope<Object> scope) {
        return new _5Oz() {
            @Override
            public Object Bn2(Object value, Continuation continuation) {
                // This suspends while the channel is full and fails once the channel is closed.
                return scope.send(value, continuation);
            }

            @Override
            public CoroutineContext getCoroutineContext() {
                // The producer's context, so children launched here end with the collection.
                return scope.getCoroutineContext();
            }
        };
    }
}
