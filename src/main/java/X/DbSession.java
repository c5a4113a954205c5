package X;

/** An open use of a database, closed when its work is done. */
public interface DbSession extends AutoCloseable {
    /**
     * close() throws nothing, so try-with-resources needs no catch for Exception.
     */
    @Override
    void close();
}
