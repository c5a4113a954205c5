package X;

/** An account linked to this one: its id and the access token the link's requests carry. */
public final class LinkedAccount {
    public final String id;
    /**
     * Sent with this link's requests as given.
     */
    public final String accessToken;

    public LinkedAccount(String id, String accessToken) {
        this.id = id;
        this.accessToken = accessToken;
    }
}
