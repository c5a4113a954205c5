package app.payments.transactiondetails;

/** Brings a chat's shown state up to date when the chat changes. */
public interface ChatSyncHandler {
    void handleChatChanged(Chat chat);
}
