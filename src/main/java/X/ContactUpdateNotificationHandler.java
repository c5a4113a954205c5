package X;

/** Handles contact update notifications from the server: asks for the updated users' profile links. */
public class ContactUpdateNotificationHandler {
    /** The profile links sync manager (a ProfileLinksSyncManager). */
    public final Provider<ProfileLinksSyncManager> syncManager;

    /**
     * The provider is stored as given. The manager is reached through it when needed.
     */
    public ContactUpdateNotificationHandler(Provider<ProfileLinksSyncManager> syncManager) {
        this.syncManager = syncManager;
    }
}
