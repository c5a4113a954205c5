package X;

/** A pair of two values; also used for name/value form fields. */
public class ValuePair<A, B> extends NameValuePair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }

    /**
     * Same as the constructor.
     */
    public static <A, B> ValuePair<A, B> of(A first, B second) {
        return new ValuePair<>(first, second);
    }

    /** Stores the pair (name, value) at the index of the array. */
    public static void setAt(String name, String value, ValuePair[] array, int index) {
        // Overwrites the slot; an index outside the array throws.
        array[index] = new ValuePair<>(name, value);
    }
}
