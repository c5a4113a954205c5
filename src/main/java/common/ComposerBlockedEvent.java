package common;

/** The composer's event: one of the selected items is blocked, so the action was stopped. */
public final class ComposerBlockedEvent {
    /**
     * One shared instance. The event carries no data, so it can be compared by identity.
     */
    public static final ComposerBlockedEvent INSTANCE = new ComposerBlockedEvent();

    private ComposerBlockedEvent() {
    }
}
