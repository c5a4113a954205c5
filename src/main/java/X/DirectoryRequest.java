/*
 * Bundles a member-directory request: the community, its request id, and a remove-member config
 * built from that same community.
 */
package X;

/** A request for a community's member directory. */
public final class DirectoryRequest {
    public final ScopeKey community;
    public final String requestId;
    public final RemoveMemberConfig config;

    public DirectoryRequest(ScopeKey community, String requestId) {
        this.community = community;
        this.requestId = requestId;
        this.config = new RemoveMemberConfig(community);
    }
}
