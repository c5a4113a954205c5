package X;

/** A members request is running. */
public final class PendingActionLoading extends PendingAction {
    /**
     * The single shared instance, of kind 1.
     */
    public static final PendingActionLoading INSTANCE = new PendingActionLoading();

    private PendingActionLoading() {
        super(1);
    }
}
