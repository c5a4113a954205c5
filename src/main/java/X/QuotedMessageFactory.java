package X;

import app.payments.transactiondetails.PaymentTransactionKey;
import app.payments.transactiondetails.QuotedMessage;

/** Makes the quote of a stored message that a new message answers. */
public class QuotedMessageFactory {
    /** The quote of the message at the row; its key carries the row id. */
    public QuotedMessage create(MessageRowId rowId) {
        // The row id becomes the key's id as a decimal string. The quote is stamped with the
        // current time.
        return new QuotedMessage(new PaymentTransactionKey(null, false, String.valueOf(rowId.id)), Clock.getInstance().now());
    }
}
