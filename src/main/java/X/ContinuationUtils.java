package X;

/** Continuation checks for suspend lambdas (see ContinuationCasts). */
public final class ContinuationUtils {
    private ContinuationUtils() {}

    /** Throws ClassCastException unless completion is a continuation. */
    public static kotlin.coroutines.Continuation<?> check(Object completion) {
        // Delegates, so both classes accept and reject exactly the same values.
        return ContinuationCasts.check(completion);
    }
}
