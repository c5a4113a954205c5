package X;

/** Sets a state flow's value. */
public final class StateUpdates {
    private StateUpdates() {}

    public static void update(MutableStateFlow flow, Object value) {
        flow.setValue(value);
    }
}
