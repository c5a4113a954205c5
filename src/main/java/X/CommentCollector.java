package X;

import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelClosure1x5x1x1;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects a comments sheet's comment lists (call site 39): each comment not seen before is sent
 * to the sheet as a CommentItemUpdate. Other call sites have no action here.
 */
public final class CommentCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object owner;
    public final int id;
    /**
     * This set only grows, so each comment key triggers at most one update for the lifetime of
     * this collector.
     */
    private final Set<MessageKey> seen = new HashSet<>();

    private CommentCollector(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    public static CommentCollector create(Object owner, int id) {
        return new CommentCollector(owner, id);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (id == 39 && owner instanceof CommentsBottomSheetViewModel && value instanceof List) {
            CommentsBottomSheetViewModel viewModel = (CommentsBottomSheetViewModel) owner;
            for (Object item : (List<?>) value) {
                // Every list element must be a Message; any other element throws
                // ClassCastException here.
                Message<?> comment = (Message<?>) item;
                if (seen.add(comment.key)) {
                    // Each new comment gets its own launched coroutine, and emit does not wait for
                    // any of them.
                    Preconditions2.launch(new CommentsBottomSheetViewModelClosure1x5x1x1(new CommentItemUpdate(comment), viewModel, null),
                            ViewModelScopes.get(viewModel));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
