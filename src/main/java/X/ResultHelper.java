package X;

/** Reads Kotlin results (a value, or a failure holding its exception). */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** The exception of a failed result; null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        // Only kotlin.Result failures count here; a ResultFailure yields null, unlike
        // ResultChecks.
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
