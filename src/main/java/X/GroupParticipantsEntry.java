package X;

import com.google.common.collect.ImmutableSet;

import java.util.Map;

/** The participants of one group, keyed by their (mapped) address, with their roles. */
public class GroupParticipantsEntry {
    /** The participants: the address they are keyed by (a user jid or a MappedJid) to their row. */
    public final Map<Object, ContactJid> participants;

    public GroupParticipantsEntry(Map<Object, ContactJid> participants) {
        this.participants = participants;
    }

    /** The participants' own addresses. */
    public ImmutableSet<ContactJid> getParticipantJids() {
        // Copies the values at call time, so later map changes don't show and duplicates collapse.
        // ImmutableSet.copyOf rejects null values.
        return ImmutableSet.copyOf(participants.values());
    }
}
