package common;

/** Where a picker's view model runs its loads. */
public final class PickerLoadHelpers {
    private PickerLoadHelpers() {
    }

    /** The view model's own scope, so that a load ends when the view model is cleared. */
    public static kotlinx.coroutines.CoroutineScope createLoadScope(androidx.lifecycle.ViewModel viewModel, Object mode) {
        // mode is ignored; every mode gets the same view-model scope.
        return X.ViewModelScopes.getViewModelScope(viewModel);
    }
}
