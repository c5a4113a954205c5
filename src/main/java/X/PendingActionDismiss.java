package X;

/** An error dialog (only admins can act on members) is shown until dismissed. */
public final class PendingActionDismiss extends PendingAction {
    public final ErrorDialogCallback onDismiss;

    public PendingActionDismiss(ErrorDialogCallback onDismiss) {
        // Kind 3; equality ignores the callback.
        super(3);
        this.onDismiss = onDismiss;
    }
}
