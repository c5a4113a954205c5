package X;

/** The download failed with the exception. */
public final class ModelStatusFailed extends ModelStatus {
    /**
     * equals is not overridden, so two failures are equal only when they are the same object.
     */
    public final Exception exception;

    public ModelStatusFailed(Exception exception) {
        this.exception = exception;
    }

    @Override
    public int code() {
        return 3;
    }
}
