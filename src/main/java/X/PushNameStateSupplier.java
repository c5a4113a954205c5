package X;

import com.lanvedor.profile.viewmodel.SetPushNameViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

/** The push name screen's name being edited, starting from the saved push name. */
public final class PushNameStateSupplier implements ViewModelStateInitializer {
    private final SetPushNameViewModel viewModel;

    public PushNameStateSupplier(SetPushNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Read once when the flow is made, so later changes in the store do not reach it.
        return StateFlowKt.MutableStateFlow(viewModel.pushNameStore.getPushName());
    }
}
