package X;

/** An open session on a database, closed when the work on it is done. */
public interface DatabaseSession extends AutoCloseable {
    /**
     * close() throws nothing, so try-with-resources needs no catch for Exception.
     */
    @Override
    void close();
}
