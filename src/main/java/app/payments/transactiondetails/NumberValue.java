package app.payments.transactiondetails;

/**
 * A numeric value: a Number, so built-ins read it in any width; equal to values of the same class
 * and number.
 */
public abstract class NumberValue extends Number implements Value {
    @Override
    public boolean equals(Object other) {
        // The classes must match, so two subclasses holding 3 are not equal. Both equals and
        // hashCode go through doubleValue.
        return other != null && other.getClass() == getClass() && ((Number) other).doubleValue() == doubleValue();
    }

    @Override
    public int hashCode() {
        return Double.hashCode(doubleValue());
    }

    @Override
    public int intValue() {
        // Narrows longValue to its low 32 bits, e.g. 4294967297 gives 1.
        return (int) longValue();
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }
}
