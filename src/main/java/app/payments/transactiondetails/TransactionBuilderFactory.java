package app.payments.transactiondetails;

import java.util.Locale;
import java.util.UUID;

/** Makes the keys of the messages that payment updates are sent as. */
public class TransactionBuilderFactory {
    /** Makes a new message key in a chat. */
    public static class KeyBuilder {
        /** A new key in chat with a fresh id; fromMe for a message the user sends. */
        public PaymentTransactionKey build(Chat chat, boolean fromMe) {
            // The 32 hex digits of a random UUID, without dashes, upper-cased with Locale.US so
            // the result does not depend on the device locale.
            String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
            return new PaymentTransactionKey(chat.getJid(), fromMe, id);
        }
    }

    public final KeyBuilder builder = new KeyBuilder();
}
