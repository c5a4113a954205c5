package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

/** View models that a fragment shares with its activity, made on first use. */
public final class ViewModelDelegates {
    private ViewModelDelegates() {
    }

    /** The AR effects view model of the fragment's activity (the camera screen and its header share it). */
    public static ViewModelLazy viewModelLazy(Fragment fragment) {
        return LazyProvider.of((Provider<?>) () -> new ViewModelProvider(fragment.requireActivity()).get(BaseArEffectsViewModel.class));
    }
}
