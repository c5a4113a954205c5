package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** Supplies the store a fragment keeps its shared view model in: its host activity's. */
public final class ViewModelStoreSupplier implements kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    private final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // This throws IllegalStateException before attach. All fragments of one activity share the
        // view models kept in this store.
        return fragment.requireActivity();
    }
}
