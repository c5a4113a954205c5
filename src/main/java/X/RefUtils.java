package X;

/** Makes the variables closures share (Kotlin's Ref.ObjectRef). */
public final class RefUtils {
    private RefUtils() {
    }

    public static ObjectRef newObjectRef() {
        // Each call makes a new holder; closures see each other's changes only through the same
        // one.
        return new ObjectRef();
    }
}
