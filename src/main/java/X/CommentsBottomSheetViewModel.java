package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelClosure;
import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelExecuteIfInputIsValidClosure;
import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelOnInputClosure2;
import com.lanvedor.conversation.viewmodel.CommentsBottomSheetViewModelOnSendCommentClosure1x1x1;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The comments sheet of one message: loads the parent message and its comments, shows them in its
 * UI state, sends the comments typed in it, and reports errors and sending to the sheet.
 */
public class CommentsBottomSheetViewModel extends ViewModel {
    /** Where the parent message and its comments are read from. */
    public static final class MessageRepository {
        public final MessageStore messageStore;

        public MessageRepository(MessageStore messageStore) {
            this.messageStore = messageStore;
        }
    }

    /**
     * Tells the mentioned users that this user is typing. The messaging server that would carry it
     * can't be had: this stand-in keeps how many were sent and to whom the last one went.
     */
    public static final class TypingIndicator {
        public volatile int sent;
        public volatile List lastRecipients = Collections.emptyList();

        public void sendTyping(List recipients) {
            lastRecipients = RuntimeUtils.copyOf(recipients);
            sent++;
        }
    }

    /** Observers of the comments' changes; each is run once when it registers. */
    public static final class CommentsObservers {
        /**
         * The copy-on-write list lets notifyChanged iterate while observers register; an observer
         * added during a notify misses that round.
         */
        private final List<Runnable> observers = new CopyOnWriteArrayList<>();

        public void observe(Runnable observer) {
            observers.add(observer);
            // The observer runs at once on the registering thread, so it sees the current comments
            // without waiting for a change.
            observer.run();
        }

        public void notifyChanged() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    /** Listeners told when messages are deleted. */
    public static final class DeletionObservers {
        /**
         * The copy-on-write list lets notifyDeleted iterate while listeners are added, without a
         * ConcurrentModificationException.
         */
        private final List<CommentsListener> listeners = new CopyOnWriteArrayList<>();

        public void observe(CommentsListener listener) {
            listeners.add(listener);
        }

        public void notifyDeleted(Collection<? extends MessageKey> keys) {
            for (CommentsListener listener : listeners) {
                // Each listener checks the keys itself; a null collection is passed through
                // unchanged.
                listener.onMessagesDeleted(keys);
            }
        }
    }

    public final MessageKey messageKey;
    public final MessageRepository messageRepository;
    public final CommentDependencies dependencies;
    public final ContactCache contactRepository;
    public final MessageSender messageSender;
    public final TypingIndicator typingIndicator = new TypingIndicator();
    public final CoroutineScopeHolder mainContext = MainDispatchers.dispatcher;
    /**
     * Work on the store and the disk goes on the IO dispatcher's threads.
     */
    public final CoroutineScopeHolder backgroundContext = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    /**
     * This field is null until it is set, and reloadComments does nothing while it is null.
     */
    public CommentListManager commentListManager;
    public CommentsListener commentsListener;
    public final CommentsObservers liveComments = new CommentsObservers();
    /**
     * The method reference is built once, so the same Runnable instance serves for the whole
     * lifetime of the view model.
     */
    public final Runnable commentsObserver = this::reloadComments;
    public final DeletionObservers liveCommentState = new DeletionObservers();
    /** Loading, with no message or comments yet; sender type 3 until the chat is known. */
    public final UiStateFlow uiState = new UiStateFlow(new UiState(null, null, null, Collections.emptyList(), 3, true));
    public final MutableEventFlow errorStateFlow = new MutableEventFlow();
    public final MutableEventFlow commentUpdateFlow = new MutableEventFlow();
    public final MutableEventFlow sendingFlow = new MutableEventFlow();
    public final MutableEventFlow sendCompleteFlow = new MutableEventFlow();
    /** The users mentioned in the comment being typed. */
    public final List<Object> mentionedJids = new CopyOnWriteArrayList<>();
    public final AtomicBoolean isDebouncing = new AtomicBoolean();

    public CommentsBottomSheetViewModel(MessageKey messageKey, MessageStore messageStore, ContactCache contacts,
            MessageSender messageSender, CommentDependencies dependencies) {
        this.messageKey = messageKey;
        this.messageRepository = new MessageRepository(messageStore);
        this.contactRepository = contacts;
        this.messageSender = messageSender;
        this.dependencies = dependencies;
        // Loading starts as soon as the view model is built; the constructor does not wait for it
        // to finish.
        Preconditions2.launch(new CommentsBottomSheetViewModelClosure(this, null), ViewModelScopes.get(this));
    }

    /** 0 for a person's chat, 1 for a group, 2 for a business (verified name). */
    public static int resolveSenderType(CommentsBottomSheetViewModel viewModel, ContactRow contact) {
        // Groups are checked first, so a group is 1 even when it also has a verified name.
        if (contact.isGroup()) {
            return 1;
        }
        return contact.hasVerifiedName() ? 2 : 0;
    }

    /** Reads the parent's comments from the store again. */
    public void reloadComments() {
        CommentListManager manager = commentListManager;
        if (manager != null) {
            // Every reload reads all messages in the store and filters them again, so its cost
            // grows with the store, not with the number of comments.
            manager.update(messageRepository.messageStore.getAllMessages());
        }
    }

    /** The comments changed (one was added, edited or received). */
    public void onCommentsChanged() {
        liveComments.notifyChanged();
    }

    /**
     * Every registered listener gets the keys; each one decides whether its message is among them.
     */
    public void onMessagesDeleted(Collection<? extends MessageKey> keys) {
        liveCommentState.notifyDeleted(keys);
    }

    /** Text was typed: tells the mentioned users, at most once per 2.5 seconds. */
    public void onInput(String text) {
        Preconditions2.launch(new CommentsBottomSheetViewModelOnInputClosure2(this, null), ViewModelScopes.get(this));
    }

    /**
     * Sends the comment on the parent message: blank text or a parent that is not loaded is reported
     * as an error instead.
     */
    public void onSendComment(String text) {
        // Null counts as empty, and only leading and trailing whitespace is removed: "  hi " is
        // sent as "hi".
        String sanitized = text == null ? "" : text.trim();
        // Only a loaded ChatMessage can take a comment; a null message or any other message type
        // gives null.
        ChatMessage parent = ((UiState) uiState.getValue()).message instanceof ChatMessage
                ? (ChatMessage) ((UiState) uiState.getValue()).message : null;
        if (sanitized.isEmpty() || parent == null) {
            // When both checks fail, the empty comment is the error reported.
            ErrorState error = new ErrorState(null, sanitized.isEmpty() ? "empty comment" : "message not loaded", true);
            Preconditions2.launch(new CommentsBottomSheetViewModelExecuteIfInputIsValidClosure(error, this, null), ViewModelScopes.get(this));
            return;
        }
        // The trimmed text is sent, not the raw input.
        Preconditions2.launch(new CommentsBottomSheetViewModelOnSendCommentClosure1x1x1(this, parent, sanitized, null), ViewModelScopes.get(this));
    }
}
