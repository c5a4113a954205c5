package X;

/** Observes the chats of the AI discovery feed (registered with {@link ChatObservers}). */
public interface ChatObserver {
    /**
     * Called on the thread that calls notifyChatChanged, once per change, with the chat's address.
     */
    void onChatChanged(Object chatJid);
}
