package X;

/** Reaches the parts of the core runtime that the report screens read. */
public final class RuntimeAccessors {
    private RuntimeAccessors() {}

    /** The runtime's cache of group links: the runtime itself when it is one, else an empty cache. */
    public static GroupDataRepository groupCache(Object runtime) {
        // Otherwise a new empty cache is made on each call, so nothing written to it persists.
        return runtime instanceof GroupDataRepository ? (GroupDataRepository) runtime : new GroupDataRepository();
    }
}
