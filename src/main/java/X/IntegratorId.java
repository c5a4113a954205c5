package X;

/** The id of a third-party messaging integrator. */
public final class IntegratorId {
    public final Object value;

    /** The int argument only selects this overload. */
    public IntegratorId(long value, int unused) {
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
}
