package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel;

/**
 * Hands the voice view-model lazy its factory: the voice picker's view model gets the fragment's
 * saved state; other view models come from the fragment's default factory.
 */
public final class VoiceFactorySupplier implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public VoiceFactorySupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Fetched once per invoke and used for every model class except the voice one.
        ViewModelProvider.Factory fallback = fragment.getDefaultViewModelProviderFactory();
        // The fragment's arguments become the handle's defaults, so the voice model sees them in
        // its saved state.
        return new AbstractSavedStateViewModelFactory(fragment, fragment.getArguments()) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                if (modelClass == CreationVoiceViewModel.class) {
                    return modelClass.cast(new CreationVoiceViewModel(new SavedStateStore(handle)));
                }
                // Other models get no SavedStateHandle from here; the fallback factory builds them
                // its own way.
                return fallback.create(modelClass);
            }
        };
    }
}
