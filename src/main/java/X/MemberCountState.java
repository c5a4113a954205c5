package X;

/** The members screen's state and the member count it shows (null when the user may not see it). */
public final class MemberCountState {
    public final int state;
    /**
     * Boxed so that null can mean the count is hidden.
     */
    public final Integer memberCount;

    public MemberCountState(int state, Integer memberCount) {
        this.state = state;
        this.memberCount = memberCount;
    }
}
