package app.payments.transactiondetails;

/** A media message's transfer: whether it is an upload (else a download), and whether it runs now. */
public class MessageTransfer {
    public final boolean isUpload;
    /**
     * Only this changes. The direction fixed in isUpload never does.
     */
    public boolean running;

    public MessageTransfer(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
