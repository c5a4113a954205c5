package X;

/** The account's username became username. */
public final class UsernameChangedEvent implements UsernameEvent {
    /**
     * Only the new name is carried; the old one is not.
     */
    public final String username;

    public UsernameChangedEvent(String username) {
        this.username = username;
    }
}
