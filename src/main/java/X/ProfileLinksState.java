package X;

/**
 * The user's profile links as the screens show them: {@code code} 0 while loading, 1 for none,
 * 2 for linked, with the first link's username.
 */
public final class ProfileLinksState {
    /**
     * A boxed Integer, so compare codes with equals, since == on boxed values tests identity.
     */
    public final Integer code;
    public final String username;

    public ProfileLinksState(Integer code, String username) {
        this.code = code;
        this.username = username;
    }
}
