/*
 * Turns chat notifications into dispatch objects and passes them to the notifier's listener host.
 * A chat added, a chat updated and a groups update each get their own dispatch type, and each
 * dispatch carries this listener together with the chat or jid list.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import java.util.List;

public class MessageQueueListener
        extends ChatNotificationListener {
    public final ChatNotifier notifier;

    public MessageQueueListener(ChatNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void notifyChatAdded(Chat chat) {
        // The listener host must be a ListenerRegistry; otherwise the cast throws
        // ClassCastException.
        final ListenerHost listenerHost = this.notifier.listeners;
        final ChatAddedDispatch dispatch = new ChatAddedDispatch(this, chat);
        ((ListenerRegistry) listenerHost).dispatch(dispatch);
    }

    @Override
    public void notifyChatUpdated(Chat chat, PaymentTransactionKey paymentTransactionKey) {
        final ListenerHost listenerHost = this.notifier.listeners;
        final ChatUpdatedDispatch dispatch = new ChatUpdatedDispatch(this, chat);
        ((ListenerRegistry) listenerHost).dispatch(dispatch);
    }

    @Override
    public void notifyGroupsUpdated(List<UserJid> list, PaymentTransactionKey paymentTransactionKey) {
        final ListenerHost listenerHost = this.notifier.listeners;
        final GroupsUpdatedDispatch dispatch = new GroupsUpdatedDispatch(this, list);
        ((ListenerRegistry) listenerHost).dispatch(dispatch);
    }
}
