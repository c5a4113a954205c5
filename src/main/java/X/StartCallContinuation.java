/*
 * Resumes a suspended DialerViewModel.startCall: it holds the view model, the resumed result and
 * the step label, and on resumption re-enters startCall with null and itself.
 */
package X;

import com.lanvedor.calling.ui.dialer.DialerViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of DialerViewModel.startCall while the call is being placed. */
public final class StartCallContinuation extends ContinuationImpl implements Continuation.Handle {
    public final DialerViewModel viewModel;
    public Object L$0;
    public Object result;
    public int label;

    public StartCallContinuation(DialerViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this entry as a resumption, while the lower bits
        // still hold the step.
        this.label |= Integer.MIN_VALUE;
        return viewModel.startCall(null, this);
    }
}
