package X;

/** Makes the state holders screens keep their own state in. */
public final class HolderFactory {
    private HolderFactory() {
    }

    /** A holder with no value yet. */
    public static StateHolder newStateHolder() {
        // Every call makes a new holder, so screens never share one.
        return new StateHolder(null);
    }
}
