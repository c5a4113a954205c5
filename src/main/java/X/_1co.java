package X;

import java.io.Serializable;
import java.util.Objects;

/** The outcome of an operation as a value (Kotlin's Result boxed): a value or a failure object. */
public final class _1co implements Serializable {
    /** The value, or the failure (e.g. from {@link _1cu#A00}) when the operation failed. */
    public final Object value;

    public _1co(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Two results are equal when both hold equal values or both hold null; failures compare by
        // their own equals.
        return other instanceof _1co && Objects.equals(value, ((_1co) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // The text has the same shape as Kotlin's Result, for logs.
        return "Result(" + value + ")";
    }
}
