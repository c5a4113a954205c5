package X;

import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

/** The username settings' error message, null while there is none. */
public final class ErrorLazyInitializer implements ViewModelStateInitializer {
    public ErrorLazyInitializer(UsernameSettingsViewModel viewModel) {
    }

    @Override
    public Object invoke() {
        // A new flow on each call, starting at null so no error shows.
        return StateFlowKt.MutableStateFlow(null);
    }
}
