package app.payments.transactiondetails;

import X.ContactJid;

/**
 * One payment as stored on the device: the chat and message it belongs to, its status and when
 * that last changed.
 */
public class PaymentTransaction {
    /** The chat of the payment's message. */
    public final ContactJid chat;
    /** Whether the user sent the payment's message (its message key's fromMe). */
    public final boolean senderJid;
    /** The id of the payment's message. */
    public final String messageId;
    /** The payment's status (e.g. 15 a request declined, 18 a request canceled). */
    public int previousStatus;
    /** When the status last changed, in milliseconds. */
    public long updatedAt;

    /**
     * fromMe is kept in senderJid and status in previousStatus. The chat, the fromMe flag and the
     * message id are final, while status and updatedAt may change.
     */
    public PaymentTransaction(ContactJid chat, boolean fromMe, String messageId, int status, long updatedAt) {
        this.chat = chat;
        this.senderJid = fromMe;
        this.messageId = messageId;
        this.previousStatus = status;
        this.updatedAt = updatedAt;
    }
}
