package app.payments.transactiondetails;

/** A GIF message (a short looping video); its file is in mediaInfo once on the device. */
public class GifMessage extends PaymentMessage {
    /** The text sent with the GIF; null or empty for none. */
    public String caption;

    public GifMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
        // This is the media type code of GIF messages. It is set after the base constructor has
        // run.
        mediaType = 13;
    }

    public String getCaption() {
        return caption;
    }
}
