package app.payments.transactiondetails;

import java.util.Collection;
import java.util.Map;

/**
 * Listens to message changes of the message store; each callback does nothing unless overridden.
 * A removal is reported through onMessagesDeleted and a change through onMessageStatusChanged,
 * which hand on to onItemsRemoved and onMessageUpdated for observers that override those names.
 */
public abstract class StatusListObserver {

    /** A message changed; status is the kind of change. */
    public void onMessageStatusChanged(PaymentMessage message, int status) {
        // This forwards so an observer that overrides only onMessageUpdated still hears changes.
        // Overriding this method without calling super cuts that off.
        onMessageUpdated(message, status);
    }

    public void onMessageUpdated(PaymentMessage message, int status) {
    }

    /** A batch of messages was loaded for a chat (null: several chats), with unread counts per chat. */
    public void onMessagesLoaded(Collection<PaymentMessage> messages, Chat chat, Map<Chat, Integer> counts, boolean fromDatabase) {
    }

    /** Messages were deleted, with the new counts per chat. */
    public void onMessagesDeleted(Collection<PaymentMessage> messages, Map<Chat, Integer> counts) {
        // This forwards for the same reason; overriding it without calling super stops
        // onItemsRemoved.
        onItemsRemoved(messages, counts);
    }

    public void onItemsRemoved(Collection<PaymentMessage> messages, Map<Chat, Integer> counts) {
    }
}
