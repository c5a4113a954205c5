package app.payments.transactiondetails;

/** A message carrying a document: its file's name and MIME type. */
public class DocumentMessage extends PaymentMessage {
    /**
     * Both stay null until they are filled in after construction.
     */
    public String fileName;
    public String mimeType;

    public DocumentMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }
}
