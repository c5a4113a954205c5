/*
 * Holds CreationVoiceViewModel.play's suspended locals and step label. When resumed, invokeSuspend
 * stores the result and calls play again with this frame.
 */
package X;

import com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel;

/** The frame of CreationVoiceViewModel.play while it waits for the player. */
public final class PlayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements CoroutineContinuation {
    public final CreationVoiceViewModel viewModel;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public PlayContinuation(CreationVoiceViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells play that this call resumes the stored frame rather than
        // starting anew.
        this.label |= Integer.MIN_VALUE;
        return CreationVoiceViewModel.play(null, viewModel, null, this);
    }
}
