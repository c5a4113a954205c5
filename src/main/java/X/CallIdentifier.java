package X;

/** What a call is placed to: the chat (a contact or group) whose call the entry point starts or tracks. */
public final class CallIdentifier {
    public final ChatJid jid;

    public CallIdentifier(ChatJid jid) {
        this.jid = jid;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by chat only, so identifiers can key maps, and two with null jids are equal.
        return other instanceof CallIdentifier && java.util.Objects.equals(jid, ((CallIdentifier) other).jid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(jid);
    }
}
