package X;

/** The comments kept on this device: messages of the message store that reply to a parent message. */
public class CommentRepository {
    public final MessageStore messageStore;

    public CommentRepository(MessageStore messageStore) {
        this.messageStore = messageStore;
    }

    /** Deletes the comment from this device. */
    public void deleteComment(FMessage comment) {
        // Only the comment's key is passed to the store.
        messageStore.removeMessage(comment.key);
    }
}
