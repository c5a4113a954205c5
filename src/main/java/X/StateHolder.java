package X;

/** A view model's state: a mutable state flow that starts at the given value. */
public class StateHolder extends MutableStateFlow2 {

    public StateHolder(Object initialValue) {
        super(initialValue);
    }
}
