package X;

/** A state flow made with its first value. */
public class StateFlowImpl extends MutableStateFlow2 {
    public StateFlowImpl(Object initialValue) {
        super(initialValue);
    }

    /** Sets the flow's value (the first argument is unused). */
    public static void updateState(Object unused, Object value, StateFlowImpl flow) {
        flow.setValue(value);
    }
}
