package X;

/** A database transaction: marked successful before it is closed, or rolled back on close. */
public interface Transaction extends AutoCloseable {
    void setSuccessful();

    /**
     * Declares no checked exception, so try-with-resources needs no catch.
     */
    @Override
    void close();
}
