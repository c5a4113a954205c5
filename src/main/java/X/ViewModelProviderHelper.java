package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Gets a fragment's view models from its store, through its default factory. */
public class ViewModelProviderHelper {
    public final ViewModelProvider provider;

    public ViewModelProviderHelper(ViewModelProvider provider) {
        this.provider = provider;
    }

    /** The view-model provider of fragment. */
    public static ViewModelProviderHelper A0G(Fragment fragment) {
        return new ViewModelProviderHelper(new ViewModelProvider(fragment));
    }

    /** The view model of type modelClass, created if needed. */
    public <T extends ViewModel> T A00(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
