package X;

/** A settable observable value (a state flow) that starts empty. */
public class MutableObservableValue extends MutableStateFlow2 {
    public MutableObservableValue() {
        // Starts at null, which collectors receive as their first value.
        super(null);
    }
}
