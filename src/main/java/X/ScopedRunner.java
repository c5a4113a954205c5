package X;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Runs the program's callbackFlow bodies (kotlinx's callbackFlow): a body registers a listener
 * that sends into its producer scope, then runScoped keeps it open until the collector goes away
 * and then runs the body's clean-up.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopedRunner {
    private ScopedRunner() {}

    /** A callbackFlow's producer scope under the program's scope name. */
    public static final class ProducerHandle implements CoroutineScope.Handle {
        public final ProducerScope<Object> producer;

        public ProducerHandle(ProducerScope<Object> producer) {
            this.producer = producer;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return producer.getCoroutineContext();
        }
    }

    /** A cold flow whose every collection runs body with its own producer scope. */
    public static Flow<Object> callbackFlow(Function2 body) {
        // Wraps kotlinx's producer scope in a ProducerHandle, so the body sees the program's scope
        // type; producerOf unwraps it again.
        return FlowKt.callbackFlow((Function2) (scope, continuation) -> body.invoke(
                new ProducerHandle((ProducerScope<Object>) scope),
                SuspendLambda.handle((kotlin.coroutines.Continuation) continuation)));
    }

    /** The producer scope behind scope. */
    public static ProducerScope<Object> producerOf(Object scope) {
        // Accepts a ProducerHandle or a raw producer scope; anything else fails with
        // ClassCastException.
        return scope instanceof ProducerHandle ? ((ProducerHandle) scope).producer : (ProducerScope<Object>) scope;
    }

    /** Suspends until the flow's collector goes away, then runs onClose (kotlinx's awaitClose). */
    public static Object runScoped(kotlin.coroutines.Continuation continuation, Function0<Unit> onClose, Object scope) {
        // Suspends until the channel closes or the collector cancels; onClose runs in both cases,
        // so listeners should be unregistered there.
        return ProduceKt.awaitClose(producerOf(scope), onClose, continuation);
    }

    /** Sends value to scope's flow without suspending; false when its buffer is full or it is closed. */
    @SuppressWarnings("deprecation")
    public static boolean offer(Object scope, Object value) {
        try {
            // offer never suspends; on a closed channel it throws instead of returning false, and
            // that case is caught below as false.
            return producerOf(scope).getChannel().offer(value);
        } catch (kotlinx.coroutines.channels.ClosedSendChannelException e) {
            return false;
        }
    }
}
