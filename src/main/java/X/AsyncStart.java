package X;

/** How an async job starts (kotlinx's CoroutineStart, by ordinal). */
public final class AsyncStart {
    /** Scheduled at once. */
    public static final Integer DEFAULT = 0;

    /**
     * Only constants; each value must equal a CoroutineStart ordinal.
     */
    private AsyncStart() {
    }
}
