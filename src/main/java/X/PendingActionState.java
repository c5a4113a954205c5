package X;

/** The AI home's action waiting for the terms (0: none). */
public final class PendingActionState {
    public final int action;

    /**
     * Any int is accepted; 0 means no action is waiting.
     */
    public PendingActionState(int action) {
        this.action = action;
    }
}
