package X;

/** Access to the status feature's application-wide objects. */
public final class StatusComponents {
    private StatusComponents() {
    }

    /** The user's status audience setting. */
    public static StatusDistribution getStatusDistribution() {
        return ArrayListUtils.appService(StatusDistribution.class);
    }
}
