package X;

/** Checks of a coroutine's resume value: rethrows the exception a failed kotlin.Result carries. */
public class ResultUtils {

    /** Throws the exception of {@code result} if it is a failed kotlin.Result; does nothing otherwise. */
    public static void throwOnFailure(Object result) {
        // Kotlin's own check recognizes only kotlin.Result failures; a ResultFailure passes
        // without throwing.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * This and the methods below make the same check under different names.
     */
    public static void A01(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }
}
