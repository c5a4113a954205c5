package app.payments.transactiondetails;

/** A 32-bit integer value; comparisons give 1 (true) or 0 (false) as IntValues. */
public final class IntValue extends NumberValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        // Widening to long or double is exact for every int.
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
