package X;

/** A variable that a lambda captures and changes: one mutable {@code Object} (Kotlin's Ref). */
public class ObjectRef {
    /**
     * Starts as null. A lambda's writes are seen by all code holding the same ref.
     */
    public Object element;
}
