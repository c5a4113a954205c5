package X;

/** The coroutine scope of a fragment's view lifecycle: work launched in it ends when the view is destroyed. */
public final class LifecycleContext implements CoroutineScope.Handle {
    public final kotlinx.coroutines.CoroutineScope scope;

    public LifecycleContext(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** The scope of the fragment's view lifecycle. */
    public static LifecycleContext of(androidx.fragment.app.Fragment fragment) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, that
        // is before onCreateView or after onDestroyView.
        return new LifecycleContext(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()));
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Delegates, so work launched through this handle ends when the view lifecycle scope is
        // cancelled.
        return scope.getCoroutineContext();
    }
}
