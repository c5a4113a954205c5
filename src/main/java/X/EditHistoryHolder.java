package X;

/** Keeps the last edit history across edit screens, so a new repository can restore it. */
public final class EditHistoryHolder {
    /**
     * One holder per process, so the kept history outlives each edit screen.
     */
    private static final EditHistoryHolder INSTANCE = new EditHistoryHolder();

    /** The kept history, or null. */
    public volatile EditHistory history;

    public static EditHistoryHolder getInstance() {
        return INSTANCE;
    }
}
