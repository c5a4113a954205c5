package X;

import java.util.Collections;
import java.util.List;

/** Shared helpers: string building, lists, Kotlin failures and provider reads. */
public final class CoreHelpers {
    private CoreHelpers() {}

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /** Appends the text to the builder and returns the whole string. */
    public static String buildString(String text, StringBuilder builder) {
        // The text is appended into the caller's builder, so the builder keeps it and grows with
        // every call.
        return builder.append(text).toString();
    }

    public static <T> List<T> listOf(T item) {
        // The list is immutable, so add or set throws UnsupportedOperationException. A null item
        // is allowed.
        return Collections.singletonList(item);
    }

    /** Format arguments for two values, filled in by the caller. */
    public static Object[] newPairArray() {
        // Both slots are null until the caller fills them.
        return new Object[2];
    }

    /** A failed Kotlin Result holding the exception. */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static IllegalStateException resumeError() {
        return CollectionUtils.resumeBeforeInvoke();
    }

    /** The value of a lazy dependency. */
    public static Object resolve(Object holder) {
        return NullChecks.lazyGet(holder);
    }

    /** Makes the lazy dependency now, so that its first real use does not wait for it. */
    public static void warmUp(Object lazy) {
        // The value is dropped, because the call is made only for its first-time creation.
        NullChecks.lazyGet(lazy);
    }
}
