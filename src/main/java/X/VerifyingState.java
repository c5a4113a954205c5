package X;

/** Email code screen state: the typed code is being checked. */
public final class VerifyingState {
    /**
     * Holds no state, so one shared instance serves every screen.
     */
    public static final VerifyingState INSTANCE = new VerifyingState();

    private VerifyingState() {
    }
}
