package X;

/** Sets the value of a state flow held as an Object. */
public final class FlowValueSetter {
    private FlowValueSetter() {
    }

    /**
     * The cast is unchecked; an object that is not a MutableStateFlow throws ClassCastException
     * here.
     */
    @SuppressWarnings("unchecked")
    public static void setValue(Object flow, Object value) {
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) flow).setValue(value);
    }
}
