package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Hands the music player view-model lazy the default factory of the screen's activity. */
public class EditorFactoryProvider implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public EditorFactoryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The activity's factory, not the fragment's; requireActivity throws if the fragment is
        // detached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
