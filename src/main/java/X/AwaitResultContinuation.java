/*
 * Keeps awaitResult's suspended state; invokeSuspend records the resumed value and re-enters
 * awaitResult with this frame.
 */
package X;

/** The frame of AiCreationViewModelKt.awaitResult while it waits for the persona. */
public final class AwaitResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public Object result;
    public int label;

    public AwaitResultContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so awaitResult continues from the stored label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModelKt.awaitResult(this, null);
    }
}
