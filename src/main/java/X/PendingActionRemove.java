/*
 * Holds a remove-member confirmation: the member and its dismiss and confirm callbacks.
 * PendingAction's equals checks only class and kind 2, so any two of these compare equal.
 */
package X;

import com.lanvedor.jid.UserJid;

/** The confirmation to remove a member is shown. */
public final class PendingActionRemove extends PendingAction {
    public final UserJid jid;
    public final RemoveDialogCallback onDismiss;
    public final RemoveDialogAction onConfirm;

    public PendingActionRemove(UserJid jid, RemoveDialogCallback onDismiss, RemoveDialogAction onConfirm) {
        super(2);
        this.jid = jid;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
