package app.payments.transactiondetails;

/** A media file that could not be decoded into a picture. */
public class DecodeException extends Exception {
    /**
     * Carries only a message; no cause is attached.
     */
    public DecodeException(String message) {
        super(message);
    }
}
