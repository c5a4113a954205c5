package X;

import com.lanvedor.messagetranslation.onboarding.TranslationViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of TranslationViewModel.checkLidAvailable while it waits for the dispatcher: its label,
 * the saved receivers and the result it is resumed with.
 */
public final class CheckLidAvailableContinuation extends ContinuationImpl implements Continuation.Handle {
    public final TranslationViewModel viewModel;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public CheckLidAvailableContinuation(TranslationViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Saved for checkLidAvailable to read when it resumes.
        this.result = result;
        // The sign bit marks this continuation as resumed, so checkLidAvailable continues from
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return viewModel.checkLidAvailable(this);
    }
}
