package X;

/** Observes a LiveData (or flow) for a lifecycle owner; see FlowObserver. */
public final class LiveDataObservers {

    private LiveDataObservers() {
    }

    public static void observe(androidx.lifecycle.LifecycleOwner owner, Object source, Object observer, int variant) {
        // Forwards every argument unchanged to FlowObserver.observe.
        FlowObserver.observe(owner, source, observer, variant);
    }
}
