package X;

/** The address of a newsletter (channel): digits@newsletter. */
public class NewsletterJid extends ContactJid {
    public static final Companion Companion = new Companion();

    public NewsletterJid(String user) {
        // The server and type are fixed here, and user is not checked. Call isValidUser first on
        // text taken from input.
        super(user, SERVER_NEWSLETTER, TYPE_NEWSLETTER);
    }

    /** Whether the text is a valid user part of a newsletter address. */
    public static boolean isValidUser(String user) {
        // Needs at least one character, all digits. Null, empty, signs and spaces fail. For
        // example, "120363" passes and "12a" fails.
        return user != null && user.matches("\\d+");
    }

    /** Parsing of newsletter addresses, as Kotlin's companion object. */
    public static final class Companion {
        private Companion() {
        }

        /** The newsletter address written in the text; null when invalid or of another kind. */
        public NewsletterJid fromString(String raw) {
            return Jid.fromString(raw, NewsletterJid.class);
        }
    }
}
