package X;

/** A view model's state: a mutable state flow that starts at the given value. */
public class StateHolder extends MutableStateFlow2 {

    /** The same value as observable data, for screens that observe it with a lifecycle. */
    public final androidx.lifecycle.MutableLiveData<Object> state;

    public StateHolder(Object initialValue) {
        super(initialValue);
        state = new androidx.lifecycle.MutableLiveData<>(initialValue);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        state.postValue(value);
    }
}
