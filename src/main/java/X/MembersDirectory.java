package X;

/** Where a community's members' details come from. */
public abstract class MembersDirectory extends MembersSource {
    /** The details of the community's members, by user jid (a Map), or the suspended marker. */
    public abstract Object loadMemberDetails(ScopeKey community, kotlin.coroutines.Continuation<?> continuation);
}
