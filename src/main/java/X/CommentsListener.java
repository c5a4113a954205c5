package X;

import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1;
import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2;

import java.util.Collection;

/**
 * Watches a comments sheet's parent message for deletion: when it is deleted (kind 1) or its
 * chat is cleared (kind 2), the sheet is told with an error it can dismiss.
 */
public final class CommentsListener {
    public final CommentsBottomSheetViewModel viewModel;
    public final ChatMessage message;
    public final int kind;

    public CommentsListener(CommentsBottomSheetViewModel viewModel, ChatMessage message, int kind) {
        this.viewModel = viewModel;
        this.message = message;
        this.kind = kind;
    }

    public void onMessagesDeleted(Collection<? extends MessageKey> keys) {
        // A null key collection is ignored, and only this listener's own message key starts the
        // launch.
        if (keys != null && keys.contains(message.key)) {
            // Any kind other than 1 takes the cleared-chat path.
            Preconditions2.launch(kind == 1
                    ? new CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1(viewModel, null)
                    : new CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2(viewModel, null),
                    ViewModelScopes.get(viewModel));
        }
    }
}
