package X;

/** The social-stickers row has nothing to show. */
public final class SocialStickersEmpty extends SocialStickersState {
    /**
     * One shared instance, so emptiness can be checked by identity.
     */
    public static final SocialStickersEmpty INSTANCE = new SocialStickersEmpty();

    private SocialStickersEmpty() {
    }
}
