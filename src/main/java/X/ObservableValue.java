package X;

/** A settable state flow that is also set LiveData-style, from any thread. */
public interface ObservableValue extends MutableStateHolder {

    /** Sets the value; a state flow may be set from any thread. */
    default void postValue(Object value) {
        // Goes straight to setValue on the calling thread. Nothing is queued for the main thread.
        setValue(value);
    }
}
