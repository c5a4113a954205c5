package X;

/** Checks of the result a state machine is resumed with: {@link ResultUtils} that also knows {@link _1Cw}. */
public final class _1cu extends ResultUtils {
    private _1cu() {
    }

    /** A failed result holding the exception. */
    public static Object A00(Throwable exception) {
        return new _1Cw(exception);
    }

    /** Throws the exception when the result is a failure (the program's or Kotlin's), else returns. */
    public static void A01(Object result) {
        if (result instanceof _1Cw) {
            // The exception is rethrown unwrapped, so a checked one reaches the caller without a
            // throws clause.
            _1cu.<RuntimeException>rethrow(((_1Cw) result).exception);
        }
        // Then Kotlin's own failure form is checked as well.
        ResultUtils.A01(result);
    }

    /** Throws the exception as it is, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable exception) throws E {
        // The cast is erased at runtime, so nothing is checked here.
        throw (E) exception;
    }
}
