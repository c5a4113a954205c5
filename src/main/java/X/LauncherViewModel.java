package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** Keeps, in a fragment's view-model store, the fragment a Meta AI launcher works for. */
public class LauncherViewModel extends ViewModel {
    /** The fragment the launcher is attached to (null once it is destroyed). */
    public static final class FragmentHolder {
        public Fragment fragment;
    }

    /**
     * One holder per view model, so the fragment is kept for as long as the view model lives.
     */
    public final FragmentHolder fragmentHolder = new FragmentHolder();

    /** The view model itself, checked to be there. */
    public static LauncherViewModel unwrap(LauncherViewModel viewModel) {
        // Fails at once with a clear message rather than with a later NullPointerException.
        if (viewModel == null) {
            throw new IllegalStateException("The launcher has no view model");
        }
        return viewModel;
    }
}
