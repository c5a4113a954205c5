package common;

/** The composer's event: a selected item is restricted, so the composer's action was stopped. */
public final class ComposerLimitEvent {
    /**
     * One shared instance. The event carries no data, so it can be compared by identity.
     */
    public static final ComposerLimitEvent INSTANCE = new ComposerLimitEvent();

    private ComposerLimitEvent() {
    }
}
