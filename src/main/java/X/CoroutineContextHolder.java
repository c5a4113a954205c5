package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine contexts the program names: {@link #EMPTY}, the context that adds nothing. */
public final class CoroutineContextHolder {
    /**
     * Adding it to any context leaves that context unchanged.
     */
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private CoroutineContextHolder() {
    }
}
