package X;

/** Kotlin checks (see NullChecks), coroutine errors and provider reads. */
public final class CoreUtils extends NullChecks {
    /** The address as text (e.g. "123@lid"). */
    public static String rawValue(com.lanvedor.jid.UserJid jid) {
        return jid.getRawString();
    }

    private CoreUtils() {}

    /**
     * Each call returns a new exception, and the caller is the one that throws it.
     */
    public static IllegalStateException newResumeBeforeInvokeException() {
        return CollectionUtils.resumeBeforeInvoke();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** Checks three non-null parameters at once. */
    public static void checkAllNotNull(Object first, Object second, Object third) {
        // The indexes follow the argument order, so they must be reordered along with the
        // parameters.
        checkNotNullParameter(first, 0);
        checkNotNullParameter(second, 1);
        checkNotNullParameter(third, 2);
    }

    public static Object resolve(Object holder) {
        return lazyGet(holder);
    }

    /** The value a lazy dependency or provider holds. */
    public static Object getValue(Object lazy) {
        return LazyUtils.get(lazy);
    }
}
