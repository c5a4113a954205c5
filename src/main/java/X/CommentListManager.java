package X;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps the comments of one parent message: the current list (commentsFlow) and the rows shown
 * for it (commentItemsFlow, read on the comments' context).
 */
public final class CommentListManager {
    public final ChatMessage parent;
    public final CommentsFlow commentsFlow = new CommentsFlow();
    public final CommentItemsFlow commentItemsFlow;
    public final ViewModelScope scope;

    public CommentListManager(ChatMessage parent, CoroutineScopeHolder context, ViewModelScope scope) {
        this.parent = parent;
        this.scope = scope;
        // flowOn runs the collection of the state flow on context, while collectors resume on
        // their own context.
        this.commentItemsFlow = new CommentItemsFlow(FlowKt.flowOn(commentsFlow.state, context));
    }

    /** Replaces the comments with those of the messages that reply to the parent, oldest first. */
    public void update(List<Message<?>> messages) {
        List<Message<?>> comments = new ArrayList<>();
        for (Message<?> message : messages) {
            // Only direct replies to the parent count; messages with no reply parent are skipped,
            // and keys are compared with equals.
            if (message.replyParent != null && message.replyParent.key.equals(parent.key)) {
                comments.add(message);
            }
        }
        // Long.compare cannot overflow the way subtraction can; List.sort is stable, so comments
        // with equal timestamps keep the store's order.
        comments.sort((a, b) -> Long.compare(a.timestamp, b.timestamp));
        // A state flow drops a value equal to its current one, so a list equal to the last one
        // does not reach collectors again.
        commentsFlow.state.setValue(comments);
    }
}
