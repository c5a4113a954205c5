package X;

/** Makes the settable, observable values that view models publish their state through. */
public final class LiveDataFactory {
    private LiveDataFactory() {
    }

    /** A new value holder that starts empty (null). */
    public static LiveValue createLiveData() {
        // Each call makes a new holder. Both methods build the same kind, typed differently.
        return new MutableStateFlow2(null);
    }

    /** A new settable state flow that starts empty (null). */
    public static MutableStateFlow2 create() {
        return new MutableStateFlow2(null);
    }
}
