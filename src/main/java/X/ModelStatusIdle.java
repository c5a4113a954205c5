package X;

/** No download is queued or running. */
public final class ModelStatusIdle extends ModelStatus {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final ModelStatusIdle INSTANCE = new ModelStatusIdle();

    private ModelStatusIdle() {
    }

    @Override
    public int code() {
        return 0;
    }
}
