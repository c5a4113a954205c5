package X;

import app.payments.transactiondetails.PaymentTransactionKey;
import app.payments.transactiondetails.QuotedMessage;

/** Makes the quote that ties a message sent from a group's context to that group. */
public final class GroupQuoteFactory {
    private GroupQuoteFactory() {
    }

    /** A quote of the group at the time; text and the quoted id are optional (null for none). */
    public static QuotedMessage create(GroupJid group, String text, String quotedId, long timestamp) {
        // The key ties the quote to the group and quotedId. The text is set afterwards and may
        // stay null.
        QuotedMessage quote = new QuotedMessage(new PaymentTransactionKey(group, false, quotedId), timestamp);
        quote.text = text;
        return quote;
    }
}
