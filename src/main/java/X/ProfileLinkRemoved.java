package X;

/** Profile links settings event: the user's link was removed. */
public final class ProfileLinkRemoved {
    /**
     * The event carries no data, so one shared instance serves every emit.
     */
    public static final ProfileLinkRemoved INSTANCE = new ProfileLinkRemoved();

    private ProfileLinkRemoved() {
    }
}
