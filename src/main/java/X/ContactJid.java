package X;

/** The address of a chat that appears in the contact list: a user, a group or a newsletter. */
public class ContactJid extends ChatJid {
    public static final Companion Companion = new Companion();
    /**
     * PARSER and Companion are one object under two names.
     */
    public static final Companion PARSER = Companion;
    /** An empty set of contact addresses. */
    public static final JidSource DEFAULT = new JidSource(new ContactJid[0], 0);

    /**
     * Instances come from subclasses, or from parsing through Companion.
     */
    protected ContactJid(String user, String server, int type) {
        super(user, server, type);
    }

    /** Parsing of contact addresses, as Kotlin's companion object. */
    public static final class Companion {
        private Companion() {
        }

        /** The contact address written in the text; null when invalid or of another kind. */
        public ContactJid fromString(String raw) {
            // A valid address of another kind also gives null, because the result is typed by
            // ContactJid.class.
            return Jid.fromString(raw, ContactJid.class);
        }

        /** Same as fromString. */
        public ContactJid parse(String raw) {
            // Bad text gives null here too, the same as fromString, rather than an exception.
            return fromString(raw);
        }
    }
}
