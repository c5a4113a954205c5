package X;

/** State and argument checks (Hilt's and Kotlin's) and the unwrapping of boxed Kotlin results. */
public final class Preconditions extends NullChecks {
    private Preconditions() {}

    /** Throws IllegalStateException with the formatted message when the condition is false. */
    public static void checkState(String message, Object[] args, boolean condition) {
        if (!condition) {
            // Formats only on failure, so passing checks do no string work.
            throw new IllegalStateException(String.format(message, args));
        }
    }

    /** Checks a value Kotlin declares non-null. */
    public static void check(Object value) {
        checkNotNull(value);
    }

    /** Rethrows a boxed failure and otherwise returns the value. */
    public static <T> T unwrapResult(Object result) {
        return ResultChecks.unwrap(result);
    }

    public static <T> T resultOrThrow(Object result) {
        return ResultChecks.unwrap(result);
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void assertTrue(boolean condition) {
        checkState(condition);
    }

    public static void assertNotNull(Object value) {
        checkNotNull(value);
    }

    /** Starts the suspend block in the scope (see CoroutineLauncher). */
    public static Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // Argument order is block then scope, the reverse of CoroutineLauncher.launch.
        return CoroutineLauncher.launch(scope, block);
    }

    /** Sets a mutable state's value to the flag. */
    @SuppressWarnings("unchecked")
    public static void setBoolean(Object state, boolean value) {
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) state).setValue(Boolean.valueOf(value));
    }

    /** Fails when called on the main thread (for disk and network work). */
    public static void A00() {
        // Compares loopers, so any background thread passes, including one without a looper, where
        // myLooper is null.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }

    /** A builder of type's input objects with the field key set to value. */
    public static GraphQlCallInputBuilder newBuilderWith(GraphQlCallInputType type, String value, String key) {
        return type.newBuilder().put(key, value);
    }

    /** Puts the input object builder builds into the call's variables under key. */
    public static void putInput(GraphQlCallInputBuilder builder, com.facebook.graphql.calls.GraphQlCallInput params, String key) {
        params.A05(key, builder.json);
    }
}
