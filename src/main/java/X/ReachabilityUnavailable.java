package X;

/** Reachability is off (or not offered), so there is no selection. */
public class ReachabilityUnavailable extends SettingsResult {
    /**
     * The only instance, so compare by identity or by type.
     */
    public static final ReachabilityUnavailable INSTANCE = new ReachabilityUnavailable();

    private ReachabilityUnavailable() {
    }
}
