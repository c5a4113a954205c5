/*
 * Singleton status for finished download work, recorded by the repository as code 5.
 */
package X;

/** The download work completed. */
public final class ModelStatusCompleted extends ModelStatus {
    public static final ModelStatusCompleted INSTANCE = new ModelStatusCompleted();

    private ModelStatusCompleted() {
    }

    @Override
    public int code() {
        return 5;
    }
}
