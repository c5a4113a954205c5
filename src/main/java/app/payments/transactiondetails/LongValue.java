/*
 * Wraps a long as a NumberValue, giving it in long and double widths.
 */
package app.payments.transactiondetails;

/** A 64-bit integer value. */
public final class LongValue extends NumberValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the exact longs, so two values above 2^53 that round to one double still
        // differ.
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
