package app.payments.transactiondetails;

/** A video message; its file is in mediaInfo once on the device. */
public class VideoMessage extends PaymentMessage {
    /** Length in seconds. */
    public int duration;
    /** The text sent with the video; null or empty for none. */
    public String caption;

    public VideoMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
        // Every video message starts with media type 3.
        mediaType = 3;
    }

    /**
     * May return null or empty when the video was sent without text.
     */
    public String getCaption() {
        return caption;
    }
}
