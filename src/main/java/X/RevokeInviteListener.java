package X;

/** A host screen told when the user confirms revoking a channel admin invite. */
public interface RevokeInviteListener {
    /** The user confirmed revoking the invite the host asked about. */
    void onRevokeInviteConfirmed();
}
