package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

/** The coroutine scopes of a fragment. */
public final class FragmentCoroutineContexts {
    private FragmentCoroutineContexts() {
    }

    /** The fragment's lifecycle scope (cancelled when the fragment is destroyed). */
    public static LaunchScope scope(Fragment fragment) {
        // This is the fragment's own lifecycle, not its view's, so jobs outlive the view until the
        // fragment is destroyed.
        return new ViewModelCoroutineScope(LifecycleOwnerKt.getLifecycleScope(fragment));
    }
}
