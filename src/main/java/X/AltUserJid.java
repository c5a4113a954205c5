package X;

/** A user's address as the server reports it for a channel: a phone or lid address, mapped to the other when needed. */
public class AltUserJid extends com.lanvedor.jid.UserJid {
    public AltUserJid(String user, String server) {
        // The type follows the server: Jid.SERVER_LID gives TYPE_LID, any other server, null
        // included, TYPE_USER.
        super(user, server, Jid.SERVER_LID.equals(server) ? Jid.TYPE_LID : Jid.TYPE_USER);
    }

    /** The address of the user jid, under this name. */
    public static AltUserJid of(com.lanvedor.jid.UserJid jid) {
        // Only user and server are copied; the type is worked out again from the server.
        return new AltUserJid(jid.user, jid.server);
    }
}
