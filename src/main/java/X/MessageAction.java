package X;

/** The relations between messages that the store follows (replies to a message, …). */
public enum MessageAction {
    /** The replies of a message, shown as its thread. */
    VIEW_REPLIES
}
