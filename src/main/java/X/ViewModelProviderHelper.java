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
        // This uses the fragment's own store and default factory, not the activity's.
        return new ViewModelProviderHelper(new ViewModelProvider(fragment));
    }

    /** The view model of type modelClass, created if needed. */
    public <T extends ViewModel> T A00(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    /**
     * A provider of view models kept in storeOwner's store and created by factory, each given the
     * host activity's intent extras as its saved state (index is the calling screen's).
     */
    public static ViewModelProvider provider(FragmentHostContext host, Object storeOwner, LabelViewModelFactory factory, int index) {
        // host must be a ComponentActivity, or this throws ClassCastException.
        androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) host;
        // The extras are read once, when the provider is built, and every view model it makes
        // later is seeded with them.
        ViewModelProvider.Factory savedState = new androidx.lifecycle.AbstractSavedStateViewModelFactory(activity, activity.getIntent().getExtras()) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, androidx.lifecycle.SavedStateHandle handle) {
                // The key is not used; the label factory gets only the class and the handle.
                return factory.create(modelClass, handle);
            }
        };
        // View models live in storeOwner's store, which may belong to something other than the
        // activity whose extras seed them.
        return new ViewModelProvider(((androidx.lifecycle.ViewModelStoreOwner) storeOwner).getViewModelStore(), savedState);
    }
}
