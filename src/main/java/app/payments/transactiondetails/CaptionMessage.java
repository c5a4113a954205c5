package app.payments.transactiondetails;

/** A media message (photo, video, audio, document, sticker) with an optional caption. */
public class CaptionMessage extends PaymentMessage {
    /** The media file's size in bytes. */
    public long fileSize;

    public CaptionMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }

    /** The caption; null when none. */
    public String caption;

    /**
     * Null when there is no caption.
     */
    public String getCaption() {
        return caption;
    }

    /** The media's transfer (null when none was started). */
    public MessageTransfer transfer;
}
