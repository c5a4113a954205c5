package X;

/** A change to one shown comment: the comment's message, for the sheet to redraw its row. */
public final class CommentItemUpdate {
    public final Message<?> comment;

    /**
     * The given message reference is kept as it is.
     */
    public CommentItemUpdate(Message<?> comment) {
        this.comment = comment;
    }
}
