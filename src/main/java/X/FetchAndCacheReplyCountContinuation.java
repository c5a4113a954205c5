package X;

import com.lanvedor.conversation.delegate.viewreplies.ConversationViewRepliesDelegateViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of ConversationViewRepliesDelegateViewModel.fetchAndCacheReplyCount while it waits for
 * the reply count: its label, the saved model and key, and the result it is resumed with.
 */
public final class FetchAndCacheReplyCountContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ConversationViewRepliesDelegateViewModel model;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public FetchAndCacheReplyCountContinuation(ConversationViewRepliesDelegateViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as being resumed, so fetchAndCacheReplyCount
        // continues it from its label instead of wrapping it in a new frame.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read on resume; the saved model and key come back from L$0
        // and L$1.
        return ConversationViewRepliesDelegateViewModel.fetchAndCacheReplyCount(model, null, null, this);
    }
}
