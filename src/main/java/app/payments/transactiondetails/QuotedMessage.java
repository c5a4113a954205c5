package app.payments.transactiondetails;

/** A media message that carries an inline preview (thumbnail) of its media. */
public class QuotedMessage extends CaptionMessage {
    /** The encoded preview image, or null. */
    public byte[] previewData;

    public QuotedMessage(PaymentTransactionKey key, long timestamp) {
        // Only the key and timestamp are set here; previewData and quotedInfo start null.
        super(key, timestamp);
    }

    /** The quote the message carries; null when none. */
    public QuotedInfo quotedInfo;
}
