package X;

/** The model is downloaded and can be used. */
public final class ModelStatusReady extends ModelStatus {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final ModelStatusReady INSTANCE = new ModelStatusReady();

    private ModelStatusReady() {
    }

    @Override
    public int code() {
        return 2;
    }
}
