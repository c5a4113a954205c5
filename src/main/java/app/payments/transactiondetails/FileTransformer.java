package app.payments.transactiondetails;

/** Turns one item into another (e.g. a local file into what the Drive backup uploads of it). */
public interface FileTransformer {
    /**
     * The input and output types are left to each implementation.
     */
    Object transform(Object item);
}
