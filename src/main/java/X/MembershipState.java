package X;

/** The user's membership of a group. */
public enum MembershipState {
    ACTIVE,
    /**
     * Kept apart from REMOVED, so the two ways of no longer being a member can be told apart.
     */
    LEFT,
    REMOVED
}
