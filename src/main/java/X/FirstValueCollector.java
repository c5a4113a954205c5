package X;

import kotlinx.coroutines.flow.FlowKt;

/** Reads the first value of a flow (Kotlin's Flow.first()). */
public final class FirstValueCollector {
    private FirstValueCollector() {
    }

    /** Suspends until flow gives its first value, and returns it. */
    @SuppressWarnings("unchecked")
    public static Object collectFirst(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.flow.Flow<?> flow) {
        // first throws NoSuchElementException when the flow completes without a value.
        return FlowKt.first((kotlinx.coroutines.flow.Flow<Object>) flow, continuation);
    }
}
