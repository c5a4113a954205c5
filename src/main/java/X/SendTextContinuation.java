package X;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of the session's sendTextMessage while it waits: label, saved owner and result. */
public final class SendTextContinuation extends ContinuationImpl implements Continuation.Handle {
    public final AiSessionUseCase useCase;
    /**
     * Holds the one value sendTextMessage keeps across its suspension.
     */
    public Object L$0;
    public Object result;
    public int label;

    public SendTextContinuation(AiSessionUseCase useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so sendTextMessage continues from label.
        this.label |= Integer.MIN_VALUE;
        return useCase.sendTextMessage(null, null, this);
    }
}
