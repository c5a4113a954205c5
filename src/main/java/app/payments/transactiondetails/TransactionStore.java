package app.payments.transactiondetails;

import X.ArrayListUtils;
import X.Message;
import X.MessageKey;
import X.MessageStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payments stored on the device, by the key of their message; each stored payment is also
 * attached to its message in the app's message store.
 */
public class TransactionStore {
    /**
     * Keyed by message key; findMessage rebuilds such a key from the payment's own fields.
     */
    private final Map<MessageKey, PaymentTransaction> byMessage = new ConcurrentHashMap<>();
    private MessageStore messageStore;

    public TransactionStore() {
    }

    public TransactionStore(MessageStore messageStore) {
        this.messageStore = messageStore;
    }

    private MessageStore messages() {
        // When no store was passed to the constructor, it is looked up from the app's services on
        // first use.
        if (messageStore == null) {
            messageStore = ArrayListUtils.appService(MessageStore.class);
        }
        return messageStore;
    }

    /**
     * Stores transaction as the payment of the message with key, when the stored payment (if
     * any) still has previousStatus; returns whether it was stored. The row id (-1: unknown) and
     * flags (0: none) are the message store's and are not needed here.
     */
    public synchronized Boolean updateTransaction(PaymentTransactionKey key, PaymentTransaction transaction, int previousStatus, long rowId, int flags) {
        PaymentTransaction stored = byMessage.get(key);
        // Refuses only when a different payment is stored and its previousStatus differs. Storing
        // the same object again always succeeds.
        if (stored != null && stored != transaction && stored.previousStatus != previousStatus) {
            return false;
        }
        byMessage.put(key, transaction);
        Message<?> message = messages().getMessage(key);
        // The map is updated either way; the message gets the payment only when a PaymentMessage
        // is stored under the key.
        if (message instanceof PaymentMessage) {
            ((PaymentMessage) message).transaction = transaction;
        }
        return true;
    }

    /** The stored message the payment belongs to, or null. */
    public PaymentMessage findMessage(PaymentTransaction transaction) {
        // The key is rebuilt from the payment's chat, sender and message id.
        Message<?> message = messages().getMessage(new PaymentTransactionKey(transaction.chat, transaction.senderJid, transaction.messageId));
        return message instanceof PaymentMessage ? (PaymentMessage) message : null;
    }
}
