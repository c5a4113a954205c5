package X;

/** The group's history sharing could not be changed. */
public final class EnableGroupHistoryFailure {
    /**
     * Holds no data; this one shared instance stands for every failure.
     */
    public static final EnableGroupHistoryFailure INSTANCE = new EnableGroupHistoryFailure();

    private EnableGroupHistoryFailure() {
    }
}
