package X;

/** Where an ML model's download stands (idle, downloading, ready, failed, cancelled, completed). */
public abstract class ModelStatus {
    /** The status as the model repository records it (see {@link ModelStatusUtils}). */
    public abstract int code();

    @Override
    public String toString() {
        // Prints the subclass name only, without fields such as progress.
        return getClass().getSimpleName();
    }
}
