package X;

/** The id of a third-party messaging integrator. */
public final class IntegratorId {
    public final Object value;

    /** The int argument only selects this overload. */
    public IntegratorId(long value, int unused) {
        // Boxed to Long: equals then matches only Long values, so an id wrapping Integer 5 differs
        // from new IntegratorId(5L, 0).
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntegratorId && value.equals(((IntegratorId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /** An id that wraps a value as it is (e.g. an entry of a list being built). */
    public IntegratorId(Object value) {
        this.value = value;
    }
}
