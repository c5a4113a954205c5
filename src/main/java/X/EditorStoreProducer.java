package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Hands the music player view-model lazy the store of the screen's activity (shared by the music screens). */
public class EditorStoreProducer implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public EditorStoreProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // The activity's store outlives each fragment, so view models kept here are shared across
        // the music screens.
        return fragment.requireActivity().getViewModelStore();
    }
}
