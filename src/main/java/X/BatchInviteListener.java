package X;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the replies to a batch of admin invites in the results list the batch shares; the one
 * that completes the batch closes the progress dialog and tells the callback who was invited.
 */
public class BatchInviteListener {
    public final AdminInviteCallback callback;
    public final NewsletterAdminInvitationHandler handler;
    public final List results;
    public final List invitees;

    public BatchInviteListener(AdminInviteCallback callback, NewsletterAdminInvitationHandler handler, List results, List invitees) {
        this.callback = callback;
        this.handler = handler;
        this.results = results;
        this.invitees = invitees;
    }

    /** Records the reply for jid; when every invitee has answered, reports the batch. */
    @SuppressWarnings("unchecked")
    public void onResult(com.lanvedor.jid.UserJid jid, boolean success) {
        List invited = new ArrayList();
        List failed = new ArrayList();
        // The shared list serves as the lock. Replies arriving on different threads are recorded
        // one at a time, and the count is checked under the same lock.
        synchronized (results) {
            results.add(new kotlin.Pair<>(jid, success));
            // Counts replies, not distinct jids: a repeated reply for one jid also advances the
            // count toward the invitees'.
            if (results.size() < invitees.size()) {
                return;
            }
            for (Object result : results) {
                kotlin.Pair<Object, Boolean> pair = (kotlin.Pair<Object, Boolean>) result;
                (pair.getSecond() ? invited : failed).add(pair.getFirst());
            }
        }
        // Runs outside the lock, after the replies are split into invited and failed.
        handler.dialogs.dismissProgressDialog();
        callback.onInvitesSent(invited, failed);
    }
}
