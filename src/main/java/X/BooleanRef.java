package X;

/** A variable that a lambda captures and changes: one mutable {@code boolean} (Kotlin's Ref). */
public final class BooleanRef {
    public boolean element;

    public BooleanRef() {
    }

    /** A ref starting at the flag (non-zero: true). */
    public BooleanRef(int initial) {
        // Any non-zero value, negatives included, gives true; only 0 gives false.
        this.element = initial != 0;
    }
}
