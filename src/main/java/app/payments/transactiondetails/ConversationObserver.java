package app.payments.transactiondetails;

/** Hears the changes of conversations (chats); each method does nothing here. */
public abstract class ConversationObserver {
    /**
     * Subclasses override only the changes they need.
     */
    public void onConversationsChanged() {
    }

    public void onChatChanged(Chat chat) {
    }

    public void onChatUpdated(Chat chat) {
    }

    public void onChatRemoved(Chat chat) {
    }
}
