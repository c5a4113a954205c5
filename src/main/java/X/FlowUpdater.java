package X;

/** A state flow that is updated as a whole: {@link #update} sets its value. */
public interface FlowUpdater {

    /** Sets flow to value when its value is expected, or always when expected is null. */
    @SuppressWarnings("unchecked")
    static void update(Object expected, Object value, FlowUpdater flow) {
        // Every FlowUpdater must also be a MutableStateFlow, as State is, or this cast throws.
        kotlinx.coroutines.flow.MutableStateFlow<Object> state = (kotlinx.coroutines.flow.MutableStateFlow<Object>) flow;
        if (expected == null) {
            state.setValue(value);
        } else {
            // compareAndSet compares by equals and does nothing on a mismatch, with no retry. A
            // null expected means set unconditionally.
            state.compareAndSet(expected, value);
        }
    }

    /** A state flow under the program's state names that is also a FlowUpdater. */
    final class State extends MutableStateFlow2 implements FlowUpdater {
        public State(Object initialValue) {
            super(initialValue);
        }
    }
}
