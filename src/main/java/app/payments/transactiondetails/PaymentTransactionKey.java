package app.payments.transactiondetails;

import X.ContactJid;
import X.MessageKey;

/** The key of a message as the payment and media screens use it; keyId is the message id. */
public class PaymentTransactionKey extends MessageKey {
    public final String keyId;

    public PaymentTransactionKey(ContactJid chatJid, boolean fromMe, String id) {
        super(chatJid, fromMe, id);
        // Holds the same id that is given to MessageKey.
        this.keyId = id;
    }
}
