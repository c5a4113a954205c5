package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the fragment's activity, whose store the view model is shared in. */
public final class _4oy implements Function0<ViewModelStoreOwner> {
    public final Fragment fragment;

    public _4oy(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // This throws when the fragment is not attached, so it may be invoked only while attached.
        return fragment.requireActivity();
    }
}
