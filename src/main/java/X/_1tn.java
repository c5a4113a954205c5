package X;

/** Another of the program's names for {@link ViewModelScopes}. */
public final class _1tn {
    private _1tn() {
    }

    /** The view model's scope (AndroidX's viewModelScope). */
    public static _1tj A00(androidx.lifecycle.ViewModel viewModel) {
        // Work that must end with the view model is launched in this scope.
        return ViewModelScopes.of(viewModel);
    }
}
