package X;

/** Checks on state: a required condition, and whether a state flow holds a given value. */
public final class StateChecks {

    private StateChecks() {
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** True when the state flow's value is Boolean.TRUE. */
    public static boolean isTrue(kotlinx.coroutines.flow.StateFlow state) {
        // A null value or any non-Boolean value counts as false and never throws.
        return Boolean.TRUE.equals(state.getValue());
    }

    /** True when the state flow's value equals the given one. */
    public static boolean hasValue(kotlinx.coroutines.flow.StateFlow state, Object value) {
        // Objects.equals lets null match null without throwing.
        return java.util.Objects.equals(state.getValue(), value);
    }
}
