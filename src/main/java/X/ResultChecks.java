package X;

/** Kotlin's Result checks: rethrows the exception a boxed failure carries. */
public final class ResultChecks {
    private ResultChecks() {}

    /** Throws the failure's exception when the value is a failed Kotlin Result; otherwise nothing. */
    public static void throwOnFailure(Object result) {
        Throwable failure = exceptionOrNull(result);
        if (failure != null) {
            // The exception is rethrown as is, checked or not, without wrapping.
            ResultChecks.<RuntimeException>sneakyThrow(failure);
        }
    }

    /** The exception of a failed Kotlin Result, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        // Both the program's ResultFailure and Kotlin's own failure box count as failures.
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    /** Rethrows a failure and otherwise returns the value. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object result) {
        throwOnFailure(result);
        // A ResultBox is opened; any other non-failure value is returned unchanged.
        if (result instanceof ResultBox) {
            return (T) ((ResultBox) result).value;
        }
        return (T) result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable failure) throws E {
        // The generic cast is erased at runtime, so a checked exception passes without being
        // declared.
        throw (E) failure;
    }
}
