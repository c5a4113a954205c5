package X;

import com.lanvedor.profile.viewmodel.UsernameSetViewModel;

/** The set-username screen's current username (the saved one or the last change). */
public final class AvailabilityRefresher implements kotlin.jvm.functions.Function0<Object> {
    private final UsernameSetViewModel viewModel;

    public AvailabilityRefresher(UsernameSetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // usernameLiveData holds a StateFlow, not the username; anything else fails the cast.
        return ((kotlinx.coroutines.flow.StateFlow<?>) viewModel.usernameLiveData.getValue()).getValue();
    }
}
