package X;

/** The state of the camera's AR effect session: whether it runs, and how far the effect got. */
public class ArEffectSessionState {
    /** How far the effect got; LOAD_FAILED, DOWNLOAD_FAILED and ENGINE_ERROR are the failures. */
    public enum Status {
        /**
         * The three failure values are separate so each kind of failure can be told apart.
         */
        NONE, LOADING, LOAD_FAILED, DOWNLOAD_FAILED, READY, APPLIED, ENGINE_ERROR
    }

    /**
     * Kept apart from status; whether the session runs does not follow from the effect's status.
     */
    public final boolean active;
    public final Status status;

    public ArEffectSessionState(boolean active, Status status) {
        this.active = active;
        this.status = status;
    }
}
