package X;

/** A pending request to apply an effect: whether one is active, whether it was cancelled, and its target product's id. */
public final class ArEffectsRequest {
    public final boolean active;
    /**
     * Kept apart from active, so a request can be both active and cancelled.
     */
    public final boolean cancelled;
    public final String targetId;

    public ArEffectsRequest(boolean active, boolean cancelled, String targetId) {
        this.active = active;
        this.cancelled = cancelled;
        this.targetId = targetId;
    }
}
