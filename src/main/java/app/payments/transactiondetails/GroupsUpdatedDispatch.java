/*
 * Takes each listener in turn and calls onChatChanged on it once for every chat in the list, in
 * list order.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.function.Consumer;

/** Tells each conversation observer that each of the listed chats changed. */
public class GroupsUpdatedDispatch implements Consumer<Object> {
    public final MessageQueueListener source;
    public final List<UserJid> chats;

    public GroupsUpdatedDispatch(MessageQueueListener source, List<UserJid> chats) {
        this.source = source;
        this.chats = chats;
    }

    @Override
    public void accept(Object listener) {
        // Listeners that are not ConversationObservers are skipped without error.
        if (listener instanceof ConversationObserver) {
            for (UserJid chat : chats) {
                ((ConversationObserver) listener).onChatChanged(chat);
            }
        }
    }
}
