package X;

/** The address of a group chat: digits, or creator-digits and timestamp joined by '-', @g.us. */
public class GroupJid extends ContactJid implements GroupInfo, GroupChatKey, app.payments.transactiondetails.GroupJid2 {
    public static final Companion Companion = new Companion();

    public GroupJid(String user) {
        // The server and type are fixed to the group constants. The user part is not checked here;
        // isValidUser does that.
        super(user, SERVER_GROUP, TYPE_GROUP);
    }

    /** Whether the text is a valid user part of a group address. */
    public static boolean isValidUser(String user) {
        // The whole text must match: "123" and "123-456" pass, while "123-", "-456" and "" fail.
        return user != null && user.matches("\\d+(-\\d+)?");
    }

    /** A group address names its own group. */
    @Override
    public GroupJid getGroupJid() {
        return this;
    }

    /** Parsing of group addresses, as Kotlin's companion object. */
    public static final class Companion {
        private Companion() {
        }

        /** The group address written in the text; null when invalid or of another kind. */
        public GroupJid fromString(String raw) {
            // Delegates to Jid.fromString, passing the GroupJid class.
            return Jid.fromString(raw, GroupJid.class);
        }
    }
}
