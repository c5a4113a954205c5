package X;

/** Turns the avatar config reply into a Success carrying the AvatarConfig. */
public final class AvatarConfigMapper {
    private AvatarConfigMapper() {}

    /** Success(AvatarConfig); a reply without a body is an error (thrown, for the caller to fold). */
    public static Object map(AvatarResponse response) {
        // A null reply and a reply without JSON both throw.
        if (response == null || response.json == null) {
            throw new IllegalStateException("avatar config reply has no body");
        }
        // A missing has_avatar reads as false, meaning no avatar.
        return new Success(new AvatarConfig(response.json.optBoolean("has_avatar", false)));
    }
}
