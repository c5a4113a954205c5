package X;

/** A database handle open for writing: transactions are begun on it, and it is closed when done. */
public interface Database extends AutoCloseable {
    /**
     * Narrowing close() to throw nothing lets try-with-resources use a Database without catching
     * Exception.
     */
    Transaction beginTransaction();

    @Override
    void close();
}
