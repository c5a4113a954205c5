package X;

/** Invites users to be admins of a channel, with a progress dialog while the invites are out. */
public class NewsletterAdminInvitationHandler {
    /** A batch still pending from before, cancelled when a new one starts; null when none. */
    public CancellableTask pendingTask;
    /**
     * Each handler makes its own dialog host and invite manager. Instances do not share them.
     */
    public final ProgressDialogHost dialogs = new ProgressDialogHost();
    public final NewsletterAdminInviteManager inviteManager = new NewsletterAdminInviteManager();
}
