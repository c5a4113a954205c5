package X;

import com.lanvedor.profile.viewmodel.SetPushNameViewModel;

import java.util.function.Predicate;

import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the push name screen's name may be saved: it starts from whether the saved name is valid. */
public final class PushNameSaveSupplier implements ViewModelStateInitializer {
    private final SetPushNameViewModel viewModel;

    public PushNameSaveSupplier(SetPushNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Unchecked cast. The validator must be a Predicate of String, or test fails.
        Predicate<String> valid = (Predicate<String>) viewModel.pushNameValidator.getValue();
        // Only the starting value. The flow does not follow later edits of the name by itself.
        return StateFlowKt.MutableStateFlow(valid.test(viewModel.pushNameStore.getPushName()));
    }
}
