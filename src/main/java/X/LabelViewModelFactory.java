package X;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates view models that read their screen's arguments from a saved-state handle. */
public interface LabelViewModelFactory extends ViewModelFactory {
    /** A new view model of modelClass, given handle as its saved state. */
    <T extends ViewModel> T create(Class<T> modelClass, SavedStateHandle handle);
}
