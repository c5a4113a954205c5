package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Receives the values of a flow: kotlinx's FlowCollector under the program's name. A collector
 * implements emit with either continuation type (kotlin's or the program's); the other hands on to it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {

    /** Emits a value downstream, with the program's continuation type. */
    default Object emit(Object value, Continuation continuation) {
        // The two emit defaults call each other, so a collector must override one of them or emit
        // recurses without end.
        return emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    /** kotlinx's emit: hands on to the program-typed one for collectors that implement that. */
    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // view reuses a continuation that is already a Handle, otherwise it wraps it.
        return emit(value, (Continuation) view(continuation));
    }

    /** Emits a value downstream (the obfuscated spelling of emit). */
    default Object Abl(Object value, kotlin.coroutines.Continuation continuation) {
        // This is the same as emit with a Kotlin continuation.
        return emit(value, continuation);
    }

    /** The program's view of a kotlinx collector (the receiver of flow { } blocks). */
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector collector) {
        // A collector of the program's type is returned as it is, which avoids wrapping it twice.
        if (collector instanceof FlowCollector) {
            return (FlowCollector) collector;
        }
        return new FlowCollector() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
                // The wrapped collector overrides the Kotlin-typed emit, which breaks the mutual
                // recursion.
                return collector.emit(value, continuation);
            }
        };
    }

    /** A Kotlin continuation under all of the program's continuation names. */
    static Continuation.Handle view(kotlin.coroutines.Continuation continuation) {
        // Reusing an existing Handle keeps its identity, so its label and saved fields stay
        // visible.
        if (continuation instanceof Continuation.Handle) {
            return (Continuation.Handle) continuation;
        }
        // The wrapper forwards only the context and resumption to the Kotlin continuation.
        return new Continuation.Handle() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
