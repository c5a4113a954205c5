package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Waits on persona flows. */
public final class ScopedPersonaFlows {
    private ScopedPersonaFlows() {
    }

    /** Suspends until the flow holds a finished request (a UiSuccess or a UiError) and gives it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object awaitPersona(Continuation continuation, ScopedPersonaFlow flow) {
        // Skips null and UiLoading; the first other value ends the wait.
        Function2 finished = (value, step) -> value != null && !(value instanceof UiLoading);
        // If the flow completes without such a value, first throws NoSuchElementException.
        return FlowKt.first(flow, finished, continuation);
    }
}
