package X;

/** The phone's call state as a state flow holding one value (the legacy path: no platform state is read). */
public class CallStateFlow extends MutableStateFlow2 {
    /** The int is the variant tag the compiler gave the flow. */
    public CallStateFlow(Object initialState, int variant) {
        // The variant tag is not used; only the initial state is kept.
        super(initialState);
    }
}
