package X;

/** A value the chat theme screens observe (AndroidX's MutableLiveData). */
public class _17j extends androidx.lifecycle.MutableLiveData<Object> {
    /** The current value (getValue), null while there is none. */
    public Object A06() {
        // Null both before the first set and after null was set.
        return getValue();
    }
}
