package X;

import java.util.List;

/** Removing members from a community: the community, the request id, the members; its parameters made on first use. */
public final class RemoveMemberAction {
    public final ScopeKey community;
    public final String requestId;
    public final List members;
    public final kotlin.Lazy<RemoveMemberParams> params;

    public RemoveMemberAction(ScopeKey community, String requestId, List members) {
        this.community = community;
        this.requestId = requestId;
        this.members = members;
        // Built on first access from the constructor's members and community; kotlin's default
        // lazy is synchronized, so it is built once.
        this.params = kotlin.LazyKt.lazy(() -> new RemoveMemberParams(members, new RemoveMemberConfig(community)));
    }
}
