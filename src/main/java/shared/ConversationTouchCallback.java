package shared;

/** What a conversations container tells about touches: it is the screen hosting the conversations (a ConversationHost). */
public interface ConversationTouchCallback {
}
