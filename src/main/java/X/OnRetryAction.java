package X;

/** What a creation screen does when the user retries a failed step (its owner is the screen). */
public final class OnRetryAction {
    /**
     * The screen that owns this action; set once and never reassigned.
     */
    public final Object owner;

    public OnRetryAction(Object owner) {
        this.owner = owner;
    }
}
