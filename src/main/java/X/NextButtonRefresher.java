package X;

import com.lanvedor.profile.viewmodel.UsernameSetViewModel;

/** Whether the next button works: a username is entered and the button is enabled. */
public final class NextButtonRefresher implements kotlin.jvm.functions.Function0<Object> {
    private final UsernameSetViewModel viewModel;

    public NextButtonRefresher(UsernameSetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // buttonState.getValue() must yield a StateFlow, or the cast throws. Its current value is
        // read once per call.
        Object button = ((kotlinx.coroutines.flow.StateFlow<?>) viewModel.buttonState.getValue()).getValue();
        // Both checks are needed: an enabled button with no pending name still gives false.
        return !viewModel.pendingUsername.isEmpty() && button == ButtonState.ENABLED;
    }
}
