package X;

/** How a members request is sent: the community it is about. */
public final class RemoveMemberConfig {
    public final ScopeKey community;

    /**
     * Carries only the community; the request id travels separately to enqueue.
     */
    public RemoveMemberConfig(ScopeKey community) {
        this.community = community;
    }
}
