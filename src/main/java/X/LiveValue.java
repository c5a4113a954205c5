package X;

/** A settable state flow that screens also observe LiveData-style. */
public interface LiveValue extends MutableStateHolder {

    /** Gives each value to the observer while the owner is started (see FlowObserver). */
    default void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        // Always passes variant 0; the owner and observer go through unchanged.
        FlowObserver.observe(owner, this, observer, 0);
    }
}
