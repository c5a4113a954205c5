package app.payments.transactiondetails;

import java.util.function.Consumer;

/** Tells each conversation observer that a chat was updated (a new last message). */
public class ChatUpdatedDispatch implements Consumer<Object> {
    public final MessageQueueListener source;
    public final Chat chat;

    public ChatUpdatedDispatch(MessageQueueListener source, Chat chat) {
        this.source = source;
        this.chat = chat;
    }

    @Override
    public void accept(Object listener) {
        // Listeners of other kinds are skipped; the updated chat is passed along.
        if (listener instanceof ConversationObserver) {
            ((ConversationObserver) listener).onChatUpdated(chat);
        }
    }
}
