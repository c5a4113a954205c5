package X;

import com.lanvedor.mediacomposer.ComposerStateManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ComposerStateManager.canSendViewOnceSuspend while it waits: its label, saved receiver and the result it resumes with. */
public final class CanSendViewOnceContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ComposerStateManager manager;
    public Object L$0;
    public Object result;
    public int label;

    public CanSendViewOnceContinuation(ComposerStateManager manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Saved before the call so the suspend function can read the value it resumes with.
        this.result = result;
        // Setting the top bit of label tells canSendViewOnceSuspend it is being resumed with this
        // state.
        this.label |= Integer.MIN_VALUE;
        return manager.canSendViewOnceSuspend(this);
    }
}
