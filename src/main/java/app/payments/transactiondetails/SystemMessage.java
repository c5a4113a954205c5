package app.payments.transactiondetails;

import X.MessageKey;

/** A system notice shown in a chat (group changes, security notices, …). */
public class SystemMessage extends PaymentMessage {
    public SystemMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
