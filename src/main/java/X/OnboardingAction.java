package X;

import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

/** Runs as the imagine sheet opens: the view model's gen-AI request becomes pending. */
public class OnboardingAction implements Runnable {
    public final BaseArEffectsViewModel viewModel;

    public OnboardingAction(BaseArEffectsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The old state is cleared first, so a new pending request carries nothing over from an
        // earlier one.
        viewModel.genAiStatusHolder.state.setValue(null);
        viewModel.genAiStatusHolder.pending.setValue(Boolean.TRUE);
    }
}
