package app.payments.transactiondetails;

/** Told when a chat's contact comes online or goes offline. */
public interface PresenceListener {
    /**
     * Both callbacks receive the chat whose contact's presence changed.
     */
    void onPresenceAvailable(Chat chat);

    void onPresenceUnavailable(Chat chat);
}
