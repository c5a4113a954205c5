package app.payments.transactiondetails;

import java.util.function.Consumer;

/** Tells each conversation observer that a chat was added: the list of conversations changed. */
public class ChatAddedDispatch implements Consumer<Object> {
    public final MessageQueueListener source;
    public final Chat chat;

    public ChatAddedDispatch(MessageQueueListener source, Chat chat) {
        this.source = source;
        this.chat = chat;
    }

    @Override
    public void accept(Object listener) {
        // Listeners of other kinds are skipped, so one host can hold mixed listeners; the chat is
        // not passed on.
        if (listener instanceof ConversationObserver) {
            ((ConversationObserver) listener).onConversationsChanged();
        }
    }
}
