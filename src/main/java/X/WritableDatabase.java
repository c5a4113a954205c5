package X;

/** A database opened for writing: transactions are begun on it, and it is closed when done. */
public interface WritableDatabase extends AutoCloseable {
    DatabaseTransaction beginTransaction();

    /**
     * Overridden so that close() declares no checked exception, unlike AutoCloseable's close().
     */
    @Override
    void close();
}
