package X;

/** The group's history sharing was changed. */
public final class EnableGroupHistorySuccess {
    /**
     * Holds no data; this one shared instance stands for every success.
     */
    public static final EnableGroupHistorySuccess INSTANCE = new EnableGroupHistorySuccess();

    private EnableGroupHistorySuccess() {
    }
}
