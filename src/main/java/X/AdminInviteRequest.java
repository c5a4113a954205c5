package X;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request inviting a user to be an admin of a channel. With no messaging server on this
 * machine, the invite is recorded in the invite handler's store, and the listener is told the
 * outcome off the caller's thread, as a server reply would be.
 */
public class AdminInviteRequest {
    /**
     * A single thread, so invites are recorded one at a time, in the order they were sent.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    public final ComponentResolver context;
    public final NewsletterJid newsletterJid;
    public final com.lanvedor.jid.UserJid userJid;
    public final JidInviteListener listener;

    public AdminInviteRequest(ComponentResolver context, NewsletterJid newsletterJid, com.lanvedor.jid.UserJid userJid, JidInviteListener listener) {
        this.context = context;
        this.newsletterJid = newsletterJid;
        this.userJid = userJid;
        this.listener = listener;
    }

    /** Sends the invite; the listener hears success, or the error when the invite can't be made. */
    public void send() {
        // The listener is called on the sender thread, not the caller's; UI work must be posted
        // back.
        SENDER.execute(() -> {
            try {
                NewsletterAdminInviteHandler.recordInvite(newsletterJid, userJid);
            } catch (RuntimeException e) {
                listener.onError(e);
                return;
            }
            // onSuccess is outside the try, so an exception thrown from it is never reported
            // through onError.
            listener.onSuccess();
        });
    }
}
