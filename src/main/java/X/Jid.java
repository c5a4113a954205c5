package X;

import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.PhoneUserJid;

/** A messaging address user@server; the server (s.whatsapp.net, lid, g.us, newsletter, broadcast) says what it names. */
public class Jid {
    public static final String SERVER_USER = "s.whatsapp.net";
    public static final String SERVER_LID = "lid";
    public static final String SERVER_GROUP = "g.us";
    public static final String SERVER_NEWSLETTER = "newsletter";
    public static final String SERVER_BROADCAST = "broadcast";

    /** Kinds returned by getType(). */
    public static final int TYPE_USER = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_NEWSLETTER = 2;
    public static final int TYPE_BROADCAST = 3;
    public static final int TYPE_LID = 4;
    public static final int TYPE_OTHER = 5;

    public static final Companion Companion = new Companion();
    public static final JidFactory FACTORY = new JidFactory();

    public final String user;
    public final String server;

    protected Jid(String user, String server) {
        // A null user becomes "", so getRawString and equals never see null and a user-less
        // address prints as its server alone.
        this.user = user == null ? "" : user;
        this.server = server;
    }

    /** The address as text: user@server, or just the server when there is no user part. */
    public String getRawString() {
        return user.isEmpty() ? server : user + "@" + server;
    }

    /** The kind of address (TYPE_USER, TYPE_GROUP, …), decided by the server. */
    public int getType() {
        // This class always answers TYPE_OTHER.
        return TYPE_OTHER;
    }

    /** Parses any address into its most specific class; null when the text is no valid address. */
    public static Jid fromString(String raw) {
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        // Splits at the first '@'. "@foo" has an empty user part, which only the default case
        // accepts, giving a Jid printed as "foo".
        int at = raw.indexOf('@');
        if (at < 0) {
            return null;
        }
        String user = raw.substring(0, at);
        String server = raw.substring(at + 1);
        // A second '@' lands in the server part and is refused, so "a@b@c" gives null.
        if (server.isEmpty() || server.indexOf('@') >= 0) {
            return null;
        }
        // String cases match with equals, so case counts: "G.US" falls to the default case as an
        // unknown server.
        switch (server) {
            case SERVER_USER:
                return PhoneUserJid.isValidUser(user) ? new PhoneUserJid(user) : null;
            case SERVER_LID:
                return LidUserJid.isValidUser(user) ? new LidUserJid(user) : null;
            case SERVER_GROUP:
                return GroupJid.isValidUser(user) ? new GroupJid(user) : null;
            case SERVER_NEWSLETTER:
                return NewsletterJid.isValidUser(user) ? new NewsletterJid(user) : null;
            case SERVER_BROADCAST:
                // A broadcast address needs a user part; "@broadcast" gives null.
                return user.isEmpty() ? null : new ChatJid(user, server, TYPE_BROADCAST);
            default:
                // Unknown servers are kept as a plain Jid, not refused.
                return new Jid(user, server);
        }
    }

    /** Parses an address and keeps it only if it is of the given class; null otherwise. */
    protected static <T extends Jid> T fromString(String raw, Class<T> type) {
        Jid jid = fromString(raw);
        // A null or other-class result gives null, since isInstance(null) is false.
        return type.isInstance(jid) ? type.cast(jid) : null;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash both use the raw text, so the rule stays consistent. A plain Jid and a
        // subclass with the same text are equal.
        return other instanceof Jid && getRawString().equals(((Jid) other).getRawString());
    }

    @Override
    public int hashCode() {
        return getRawString().hashCode();
    }

    @Override
    public String toString() {
        return getRawString();
    }

    /** Static-style parsing entry point, as Kotlin's companion object. */
    public static final class Companion {
        private Companion() {
        }

        /** Parses any address; null when invalid. */
        public Jid parse(String raw) {
            return Jid.fromString(raw);
        }
    }
}
