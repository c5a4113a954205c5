package X;

/** Told when messages are added to or changed in the message store. */
public interface MessageObserver {
    /**
     * Called when a message first enters the store. Later edits to the same message arrive through
     * onMessageChanged.
     */
    void onMessageAdded(ChatMessage message);

    void onMessageChanged(ChatMessage message);
}
