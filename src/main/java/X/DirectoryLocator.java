package X;

/** Where a community's member directory is asked for: the messaging connection. */
public class DirectoryLocator {
    /** How long a directory request may take. */
    public static final long TIMEOUT_MS = 32000L;

    public final LazyDependency connection;

    /**
     * The lazy holder is stored as given; nothing is resolved at construction.
     */
    public DirectoryLocator(LazyDependency connection) {
        this.connection = connection;
    }
}
