package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the view-model store of the fragment's activity. */
public final class ActivityStoreProducer implements Function0<ViewModelStore> {
    private final Fragment fragment;

    public ActivityStoreProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // Uses the activity's store, so the view model is shared with the activity's other
        // fragments and outlives this fragment.
        return fragment.requireActivity().getViewModelStore();
    }
}
