/*
 * Wraps AndroidX's viewModelScope of a view model in a ViewModelScope, and every accessor below
 * goes through of.
 */
package X;

import androidx.lifecycle.ViewModelKt;

/** The coroutine scope of a view model (AndroidX's viewModelScope), under each name the program calls it by. */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static ViewModelScope of(androidx.lifecycle.ViewModel viewModel) {
        // Each call makes a new wrapper around the one scope AndroidX keeps per view model, so
        // compare scopes and not wrappers. That scope is cancelled when the view model is cleared.
        return new ViewModelScope(ViewModelKt.getViewModelScope(viewModel));
    }

    public static ViewModelScope get(androidx.lifecycle.ViewModel viewModel) {
        return of(viewModel);
    }

    public static ViewModelScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return of(viewModel);
    }

    public static ViewModelScope getScope(androidx.lifecycle.ViewModel viewModel) {
        return of(viewModel);
    }

    public static ViewModelScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return of(viewModel);
    }

    public static ViewModelScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return of(viewModel);
    }

    public static ViewModelScope A00(androidx.lifecycle.ViewModel viewModel) {
        return of(viewModel);
    }
}
