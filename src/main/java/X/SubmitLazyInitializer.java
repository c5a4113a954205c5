package X;

import com.lanvedor.profile.viewmodel.UsernameSettingsViewModel;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The username settings' incoming username changes: each one is saved as the user's username and
 * the settings state is refreshed, for as long as the view model lives.
 */
public final class SubmitLazyInitializer implements ViewModelStateInitializer {
    private final UsernameSettingsViewModel viewModel;

    public SubmitLazyInitializer(UsernameSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Senders suspend rather than drop a username, so no change is lost.
        EventChannel updates = new EventChannel(OverflowPolicy.SUSPEND, 0, 16);
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> save = (username, continuation) -> {
            viewModel.usernameHelper.setUsername((String) username);
            viewModel.settingsRefresh.refresh();
            return kotlin.Unit.INSTANCE;
        };
        // Collection runs in the view model's scope, so saving stops when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach((kotlinx.coroutines.flow.Flow<Object>) (Object) updates, save), ViewModelScopes.scopeOf(viewModel));
        // Callers send usernames into this channel; the collection above consumes them.
        return updates;
    }
}
