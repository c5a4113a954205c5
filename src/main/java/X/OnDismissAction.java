package X;

/** What a creation screen does when the user dismisses a failed step's error (its owner is the screen). */
public final class OnDismissAction {
    /**
     * The screen that owns this action; set once and never reassigned.
     */
    public final Object owner;

    public OnDismissAction(Object owner) {
        this.owner = owner;
    }
}
