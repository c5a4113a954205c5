package X;

/** Turns a model status into the code the model repository records. */
public final class ModelStatusUtils {
    private ModelStatusUtils() {
    }

    public static int toRepositoryStatus(ModelStatus status) {
        // Relies on each subclass's code, from 0 for idle to 5 for completed.
        return status.code();
    }
}
