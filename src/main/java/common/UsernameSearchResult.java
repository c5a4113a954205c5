package common;

/** What a username lookup found: its type (1 = a user with that username) and the username. */
public class UsernameSearchResult {
    /** Type of a found user. */
    public static final int TYPE_USER = 1;

    /**
     * Only TYPE_USER (1) is defined here.
     */
    public final int type;
    public final String username;

    public UsernameSearchResult(int type, String username) {
        this.type = type;
        // UsernameRepository passes the username in the casing it was stored with.
        this.username = username;
    }
}
