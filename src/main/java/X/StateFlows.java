package X;

/** Makes view models' states. */
public final class StateFlows {
    private StateFlows() {
    }

    /** A mutable state flow starting at the value. */
    public static MutableStateHolder stateFlowOf(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }
}
