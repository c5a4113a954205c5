package X;

/** A settable state flow under the program's name StateValueHolder. */
public class StateValueHolder extends MutableStateFlow2 {
    public StateValueHolder(Object initialValue) {
        super(initialValue);
    }
}
