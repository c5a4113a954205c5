package X;

/** Says which chats can take new participants: groups (not broadcast lists or users). */
public class ParticipantPolicy {
    public boolean isEligible(ContactRow chat) {
        // Null chats and any jid that is not a GroupJid are never eligible.
        return chat != null && chat.jid instanceof GroupJid;
    }
}
