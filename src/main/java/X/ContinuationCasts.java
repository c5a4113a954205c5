package X;

/** Checks that a suspend lambda was handed a continuation as its completion. */
public final class ContinuationCasts {
    private ContinuationCasts() {}

    /** Throws ClassCastException unless completion is a continuation. */
    public static kotlin.coroutines.Continuation<?> check(Object completion) {
        // The cast is the whole check. A null completion passes and is returned as null.
        return (kotlin.coroutines.Continuation<?>) completion;
    }
}
