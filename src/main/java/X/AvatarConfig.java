package X;

/** The user's avatar configuration as the server reports it; hasAvatar says whether one is set up. */
public final class AvatarConfig {
    public final boolean hasAvatar;

    public AvatarConfig(boolean hasAvatar) {
        // Fixed once built; a reply without has_avatar yields false.
        this.hasAvatar = hasAvatar;
    }
}
