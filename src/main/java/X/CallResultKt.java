package X;

/** Result checks of the compiled suspend functions: Kotlin's own throwOnFailure. */
public final class CallResultKt {
    /**
     * No instances; only the static helper is used.
     */
    private CallResultKt() {}

    /** Throws the exception a failed Kotlin Result carries; does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
