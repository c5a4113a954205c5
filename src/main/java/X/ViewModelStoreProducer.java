package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/** Hands a view-model lazy the store of the fragment's activity: the view model is the flow's. */
public class ViewModelStoreProducer implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
