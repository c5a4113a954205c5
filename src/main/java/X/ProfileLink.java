package X;

/** One of the user's profile links: the username it points to on its service. */
public final class ProfileLink {
    /**
     * This may be null; ProfileLinksStore.refresh never matches a null username.
     */
    public final String username;

    public ProfileLink(String username) {
        this.username = username;
    }
}
