package X;

/** The silent verification's state once it has started. */
public final class SilentAuthEnteredStep {
    /**
     * The only instance; the private constructor keeps it single, so states can be compared by
     * identity.
     */
    public static final SilentAuthEnteredStep INSTANCE = new SilentAuthEnteredStep();

    private SilentAuthEnteredStep() {
    }

    @Override
    public String toString() {
        return "SilentAuthEnteredStep";
    }
}
