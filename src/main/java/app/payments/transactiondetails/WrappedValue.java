package app.payments.transactiondetails;

import java.util.Objects;

/** A value that carries a plain object (string, list, map); equal when the objects are equal. */
public final class WrappedValue implements Value {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so instanceof is as strict as a class check. Two null values are
        // equal.
        return other instanceof WrappedValue && Objects.equals(value, ((WrappedValue) other).value);
    }

    @Override
    public int hashCode() {
        // Uses the same value as equals, so equal wrappers hash alike.
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}
