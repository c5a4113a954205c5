package X;

import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;

/** The username settings' state: the user's current username (null when none is set). */
public final class SettingsFlowRefresher implements kotlin.jvm.functions.Function0<Object> {
    private final UsernameSettingsViewModel viewModel;

    public SettingsFlowRefresher(UsernameSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Read on each invoke, so every refresh sees the helper's current username rather than one
        // taken at construction.
        return viewModel.usernameHelper.getUsername();
    }
}
