package X;

/** A fragment's (view's) lifecycle, as the program holds it. */
public class FragmentLifecycle {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public FragmentLifecycle(androidx.lifecycle.Lifecycle lifecycle) {
        // Held as passed. Nothing here observes or replaces it.
        this.lifecycle = lifecycle;
    }
}
