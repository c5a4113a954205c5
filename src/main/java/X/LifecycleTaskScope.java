package X;

/** The coroutine scope of a screen's lifecycle (cancelled when the screen is destroyed), under the program's scope names. */
public interface LifecycleTaskScope extends CoroutineScope.Handle {
    /** The lifecycle scope of the owner. */
    static LifecycleTaskScope of(androidx.lifecycle.LifecycleOwner owner) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
        // Handle's single method is filled by AndroidX's scope, so the handle shares that scope's
        // Job and is cancelled with it.
        return scope::getCoroutineContext;
    }
}
