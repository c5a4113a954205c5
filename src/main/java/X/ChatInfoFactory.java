package X;

/** The chat information for a chat address: the address itself names the chat. */
public class ChatInfoFactory {
    public ChatInfo create(ContactJid jid) {
        // The returned info is the given address itself, not a copy.
        return jid;
    }
}
