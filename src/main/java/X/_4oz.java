package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the default factory of the fragment's activity. */
public final class _4oz implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public _4oz(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The factory is read at invoke, so it is the one of the activity attached then; this
        // throws when detached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
