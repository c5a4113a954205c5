package X;

/** Works out which chat a call belongs to, and the source a call entry point logs for it. */
public class CallIdentifierResolver {
    /** Logged source of a one-to-one chat's call. */
    public static final int SOURCE_ONE_TO_ONE = 1;
    /** Logged source of a group chat's call. */
    public static final int SOURCE_GROUP = 2;

    /** The chat of an ongoing call, or null without one. */
    public static CallIdentifier identifierOf(OngoingCall call) {
        // A call without a chat gives null, not an identifier holding null.
        return call == null || call.chatJid == null ? null : new CallIdentifier(call.chatJid);
    }

    /** The source logged for calls of the identifier's chat: group or one-to-one; null without a chat. */
    public Integer getSource(CallIdentifier identifier) {
        if (identifier == null || identifier.jid == null) {
            return null;
        }
        // Any jid that is not a GroupJid counts as one-to-one.
        return identifier.jid instanceof GroupJid ? SOURCE_GROUP : SOURCE_ONE_TO_ONE;
    }
}
