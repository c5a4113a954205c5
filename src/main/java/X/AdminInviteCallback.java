package X;

/** Told when a batch of channel admin invites has all been answered: the invitees that were invited. */
public interface AdminInviteCallback {
    /**
     * Raw lists, so the element types are not checked.
     */
    void onInvitesSent(java.util.List invited, java.util.List failed);
}
