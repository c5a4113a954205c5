package X;

/** A channel of state that the contact info screen observes: holds the latest value sent. */
public class TrayEventChannel extends MutableStateFlow2 {
    public TrayEventChannel(Object initialValue) {
        super(initialValue);
    }

    /** Sets the value from any thread. */
    public void postValue(Object value) {
        // Same as setValue; only the latest value is kept.
        setValue(value);
    }
}
