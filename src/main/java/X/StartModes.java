package X;

/** kotlinx's CoroutineStart modes by ordinal, as the launchers take them. */
public final class StartModes {
    private StartModes() {
    }

    /**
     * Ordinal 0 is CoroutineStart.DEFAULT, which schedules the coroutine at once.
     */
    public static final Integer DEFAULT = Integer.valueOf(0);
}
