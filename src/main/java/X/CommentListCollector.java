package X;

import java.util.List;

/**
 * Collects the rows of a comments list (call site 27) into the sheet's UI state: the parent
 * message stays, the comments are replaced and loading ends. Other call sites have no action here.
 */
public final class CommentListCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final ChatMessage message;
    public final Object owner;
    public final int id;

    public CommentListCollector(ChatMessage message, Object owner, int id) {
        this.message = message;
        this.owner = owner;
        this.id = id;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (id == 27 && owner instanceof CommentsBottomSheetViewModel && value instanceof List) {
            UiStateFlow flow = ((CommentsBottomSheetViewModel) owner).uiState;
            Object old;
            UiState state;
            // This is a compare-and-set retry: if another writer changes the state between the
            // read and the set, the new state is rebuilt from the fresher value so that writer's
            // fields are kept; the message always comes from this collector.
            do {
                old = flow.getValue();
                state = (UiState) old;
            } while (!flow.compareAndSet(old, new UiState(state.header, state.contact, message, (List) value, state.senderType, false)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
