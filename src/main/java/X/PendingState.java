package X;

/** Age collector state: the submitted age waits for the service's answer. */
public final class PendingState {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
