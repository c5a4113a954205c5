/*
 * Each call reads the view model's current loading state and returns its flag, boxed as a Boolean.
 */
package X;

import com.lanvedor.profile.viewmodel.UsernameSetViewModel;

/** Whether the set-username screen shows its loading indicator. */
public final class LoadingRefresher implements kotlin.jvm.functions.Function0<Object> {
    private final UsernameSetViewModel viewModel;

    public LoadingRefresher(UsernameSetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // The first getValue gives a StateFlow. Its own getValue is the current LoadingState, so
        // any other value fails the cast below.
        Object loading = ((kotlinx.coroutines.flow.StateFlow<?>) viewModel.loadingState.getValue()).getValue();
        return ((LoadingState) loading).isLoading;
    }
}
