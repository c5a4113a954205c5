package X;

/** Two values kept together (Kotlin's Pair). */
public final class Pair {
    public final Object first;
    public final Object second;

    /**
     * Both values may be null; the references are stored as given.
     */
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
