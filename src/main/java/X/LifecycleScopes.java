package X;

import androidx.lifecycle.LifecycleOwner;

/** Lifecycle-bound scopes of the program's screens. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** The owner's scope: main thread, cancelled when the owner is destroyed. */
    public static CoroutineHandle lifecycleScope(LifecycleOwner owner) {
        // Wraps whatever FragmentResourceHelper returns for the owner, with a new handle on each
        // call.
        return new CoroutineHandle(FragmentResourceHelper.getLifecycleScope(owner));
    }
}
