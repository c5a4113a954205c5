package X;

/** Observes a LiveData or a flow for a lifecycle owner (see {@link FlowObserver#observe}). */
public final class LiveDataObserverHelper {
    private LiveDataObserverHelper() {
    }

    /** The int is the compiler's variant tag of the observer and plays no part. */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, Object source, Object observer, int variant) {
        // No work of its own; all four arguments pass straight through.
        FlowObserver.observe(owner, source, observer, variant);
    }
}
