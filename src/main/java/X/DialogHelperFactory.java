package X;

import kotlinx.coroutines.CoroutineScopeKt;

/** Makes the coroutine scope a dialog runs its work in: the main thread's, for the dialog's life. */
public final class DialogHelperFactory {
    private DialogHelperFactory() {
    }

    /** A new main-thread scope; {@code provider} is the activity's dialog helper binding. */
    public static CoroutineScope create(InstanceProvider provider) {
        // A new scope per call. Nothing cancels MainScope by itself, so the dialog's owner must.
        return CoroutineScope.of(CoroutineScopeKt.MainScope());
    }
}
