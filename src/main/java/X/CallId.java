package X;

/** A call's id, as the call logs key their records. */
public final class CallId {
    public final String id;

    public CallId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both ids match, and two null ids are equal too.
        return other instanceof CallId && java.util.Objects.equals(id, ((CallId) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // A null id prints as "null".
        return String.valueOf(id);
    }
}
