package X;

/** A collector of a flow's values (kotlinx's FlowCollector) whose emit takes a CoroutineContinuation. */
public interface ValueCollector extends FlowCollector {

    /** Emits a value downstream, with this continuation type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object emit(Object value, CoroutineContinuation continuation) {
        // The two emits hand off to each other; an implementer must override one of them, or calls
        // go round forever.
        return emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value, (CoroutineContinuation) FlowCollector.view(continuation));
    }
}
