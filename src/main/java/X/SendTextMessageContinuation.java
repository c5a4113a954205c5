/*
 * Keeps a suspended sendTextMessage call on the use case. It stores the resumed value, the label
 * of the suspension point and three saved locals.
 */
package X;

import com.lanvedor.bot.voice.ui.SendTextMessageUseCase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of SendTextMessageUseCase.sendTextMessage while it waits: label, saved locals and result. */
public final class SendTextMessageContinuation extends ContinuationImpl implements Continuation.Handle {
    public final SendTextMessageUseCase useCase;
    /**
     * L$0 to L$2 keep the call's locals across a suspension.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;

    public SendTextMessageContinuation(SendTextMessageUseCase useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. So sendTextMessage re-enters with null arguments and
        // reads its state back from here.
        this.label |= Integer.MIN_VALUE;
        return useCase.sendTextMessage(null, null, this);
    }
}
