package X;

/** Loads the members of the community for this user. */
public class MemberLoader {
    public final MeManager meManager;
    public final CommunityInfo communityInfo;

    /**
     * Both dependencies are fixed here and never replaced.
     */
    public MemberLoader(MeManager meManager, CommunityInfo communityInfo) {
        this.meManager = meManager;
        this.communityInfo = communityInfo;
    }
}
