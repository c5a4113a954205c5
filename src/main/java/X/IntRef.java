package X;

/** A variable that a lambda captures and changes: one mutable {@code int} (Kotlin's Ref). */
public final class IntRef {
    /**
     * Public and mutable so a lambda and its caller share one value; starts at 0.
     */
    public int element;

    public IntRef() {
    }

    public IntRef(int element) {
        this.element = element;
    }
}
