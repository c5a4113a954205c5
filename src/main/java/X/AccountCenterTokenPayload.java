package X;

/** The account-center token the app hands the AI voice call in its first message. */
public final class AccountCenterTokenPayload {
    /**
     * Kept exactly as given; nothing here checks it for null or emptiness.
     */
    public final String token;

    public AccountCenterTokenPayload(String token) {
        this.token = token;
    }
}
