package X;

/** Kotlin's null, parameter and property checks (see NullChecks). */
public final class RuntimeChecks extends NullChecks {
    private RuntimeChecks() {}

    /**
     * Gives an immutable one-element list; add or set throws UnsupportedOperationException.
     */
    public static <T> java.util.List<T> listOfSingle(T item) {
        return java.util.Collections.singletonList(item);
    }

    /** Kotlin's "as": the value cast to the class. */
    public static <T> T checkedCast(Object value, Class<T> type) {
        // Null passes through. A value of another class throws ClassCastException.
        return type.cast(value);
    }

    /** Whether both values are non-null. */
    public static boolean isNotNull(Object a, Object b) {
        return a != null && b != null;
    }
    /** The value the provider hands out. */
    public static <T> T resolve(Provider<T> provider) {
        return provider.get();
    }

    /** Kotlin's listOf(element): a list of the one element. */
    public static <T> java.util.List<T> listOf(T item) {
        // Same as listOfSingle: fixed size and immutable.
        return java.util.Collections.singletonList(item);
    }

    /** The activity's string resource. */
    public static String getString(android.content.Context context, int resId) {
        return context.getString(resId);
    }
}
