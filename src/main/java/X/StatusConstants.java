package X;

/** Statuses recorded on a channel's row. */
public final class StatusConstants {
    /** The channel's geosuspensions changed (the user is told on next open). */
    public static final int GEOSUSPENSION_UPDATED = 1;

    private StatusConstants() {
    }
}
