package app.payments.transactiondetails;

import java.io.File;

/** A voice or audio message: its file and its length in seconds. */
public class AudioMessage extends PaymentMessage {
    /** Length in seconds. */
    public int duration;
    /** The audio file on this device; null until downloaded. */
    public File file;

    public AudioMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
        // Set after super, so this value wins over any that PaymentMessage's constructor sets.
        mediaType = 2;
    }
}
