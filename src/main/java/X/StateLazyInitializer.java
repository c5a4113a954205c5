package X;

import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;
import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel$usernameSettingsViewState$2$4;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The username settings' view state: the settings state, refreshed when it is first collected;
 * from then on the view model follows username changes.
 */
public final class StateLazyInitializer implements ViewModelStateInitializer {
    private final UsernameSettingsViewModel viewModel;

    public StateLazyInitializer(UsernameSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ((UsernameListenerRegistry) NullChecks.lazyGet(viewModel.listenerRegistryProvider)).register(viewModel);
        return FlowKt.onStart(viewModel.settingsRefresh.state, SuspendLambda.programBlock(new UsernameSettingsViewModel$usernameSettingsViewState$2$4(viewModel, null)));
    }
}
