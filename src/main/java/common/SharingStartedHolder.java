package common;

/** The sharing policy view models use for their derived state: started at once, never stopped. */
public final class SharingStartedHolder {
    /**
     * Eagerly starts the upstream at once, even with no subscribers, and never stops it.
     */
    public static final SharingStarted started = new SharingStarted(kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly());

    private SharingStartedHolder() {
    }
}
