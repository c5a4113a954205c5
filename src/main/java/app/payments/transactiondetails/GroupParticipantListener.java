package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** Told when a group gains or loses a participant, and when a contact's status text changes. */
public interface GroupParticipantListener {
    /**
     * The group comes as a Chat. Additions and removals are reported one participant at a time.
     */
    void onParticipantAdded(Chat group, UserJid participant);

    void onParticipantRemoved(Chat group, UserJid participant);

    void onStatusUpdated(StatusUpdate update);
}
