package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the default view-model factory of the fragment's activity. */
public final class ActivityFactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;

    public ActivityFactoryProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so the lazy
        // must first be read once it is attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
