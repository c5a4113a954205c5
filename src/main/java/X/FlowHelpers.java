package X;

/** State flows made empty. */
public final class FlowHelpers {
    private FlowHelpers() {}

    /** A state flow whose value is null until set. */
    public static MutableStateFlow2 mutableStateFlowOfNull() {
        return new MutableStateFlow2(null);
    }

    /** Whether the state flow holds true. */
    public static boolean isTrue(kotlinx.coroutines.flow.StateFlow<?> state) {
        // False for null and for any value that is not a Boolean, not only for false.
        return Boolean.TRUE.equals(state.getValue());
    }
}
