package app.payments.transactiondetails;

/** A media message (photo, video, audio, document, sticker) with an optional caption. */
public class CaptionMessage extends PaymentMessage {
    /** The media file's size in bytes. */
    public long fileSize;

    public CaptionMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }
}
