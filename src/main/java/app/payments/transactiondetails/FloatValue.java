/*
 * Wraps one float as a NumberValue, from which the long and double views are derived.
 */
package app.payments.transactiondetails;

/** A 32-bit floating point value. */
public final class FloatValue extends NumberValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public long longValue() {
        // The cast drops the fraction toward zero, so -2.7f gives -2, and NaN gives 0.
        return (long) value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Float.toString(value);
    }
}
