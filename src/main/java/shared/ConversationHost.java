package shared;

/** A screen showing conversations, one of which may be active (opened or being acted on). */
public interface ConversationHost extends ConversationTouchCallback {
    /** The active conversation, or null. */
    ConversationItem getActiveItem();
}
