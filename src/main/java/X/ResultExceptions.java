package X;

/** Reads the exception out of a boxed Kotlin Result. */
public final class ResultExceptions {
    private ResultExceptions() {}

    /** The exception of a failed Result, or null when the value is a success. */
    public static Throwable getException(Object result) {
        // Same answer as ResultChecks: both ResultFailure and kotlin.Result failures count.
        return ResultChecks.exceptionOrNull(result);
    }
}
