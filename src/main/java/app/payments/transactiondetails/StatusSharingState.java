package app.payments.transactiondetails;

/** Whether the row that offers sharing statuses to other apps shows, and whether it animates in or out. */
public final class StatusSharingState {
    public final boolean visible;
    public final boolean animated;

    /**
     * Both fields are final, so each change of state is a new instance.
     */
    public StatusSharingState(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }
}
