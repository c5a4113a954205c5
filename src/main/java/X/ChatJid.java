package X;

/** The address of a chat: a user, a group, a newsletter or a broadcast list. */
public class ChatJid extends Jid implements ChatInfo, app.payments.transactiondetails.Chat, ChatItem {
    /**
     * One shared instance, as Kotlin exposes a companion object to Java.
     */
    public static final Companion Companion = new Companion();

    private final int type;

    protected ChatJid(String user, String server, int type) {
        super(user, server);
        // The chat kind is fixed at construction and is what getType reports to ChatInfo callers.
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    /** A chat address names its own chat. */
    @Override
    public ChatJid getChatJid() {
        return this;
    }

    /** The address of this chat as a contact address; null for broadcast lists. */
    @Override
    public ContactJid getJid() {
        // Only ContactJid subclasses pass the check; every other chat address gives null rather
        // than a failed cast.
        return this instanceof ContactJid ? (ContactJid) this : null;
    }

    /** Parsing of chat addresses, as Kotlin's companion object. */
    public static final class Companion {
        private Companion() {
        }

        /** The chat address written in the text; null when it is no valid chat address. */
        public static ChatJid fromRawString(String raw) {
            // Parsing is left entirely to Jid.fromString, with ChatJid as the wanted type.
            return Jid.fromString(raw, ChatJid.class);
        }
    }

    /** The chat's contact address: this address when it is one, else null. */
    @Override
    public ContactJid getContactJid() {
        return this instanceof ContactJid ? (ContactJid) this : null;
    }
}
