package X;

/** Makes view models' states. */
public final class StateFlows {
    private StateFlows() {
    }

    /** A mutable state flow starting at the value. */
    public static MutableStateHolder stateFlowOf(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }

    /** A mutable state flow starting at the value, typed as the value is. */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> mutableOf(T initialValue) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue);
    }
}
