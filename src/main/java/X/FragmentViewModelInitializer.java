package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Makes the view model provider of a fragment's own view models, on first use. */
public class FragmentViewModelInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final Fragment fragment;

    public FragmentViewModelInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The provider is scoped to the fragment itself, so its view models are cleared with the
     * fragment, not with the activity.
     */
    @Override
    public Object invoke() {
        return new ViewModelProvider(fragment);
    }
}
