package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/** Hands a view-model lazy the store of the fragment's activity: the view model is the flow's. */
public class ViewModelStoreProducer implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public final Fragment fragment;
    /** The owner lazy whose store is used instead, or null. */
    private final kotlin.Lazy<?> ownerLazy;

    public ViewModelStoreProducer(Fragment fragment) {
        this.fragment = fragment;
        this.ownerLazy = null;
    }

    /** The store of the owner that the lazy yields. */
    public ViewModelStoreProducer(kotlin.Lazy<?> ownerLazy) {
        this.fragment = null;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public ViewModelStore invoke() {
        // A lazy owner takes precedence over the fragment. Its value is made on the first call and
        // must be a ViewModelStoreOwner.
        if (ownerLazy != null) {
            return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().getViewModelStore();
    }
}
