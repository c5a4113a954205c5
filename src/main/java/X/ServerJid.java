package X;

/** The address of the messaging server itself, to which service stanzas are sent. */
public final class ServerJid extends Jid {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ServerJid INSTANCE = new ServerJid();

    private ServerJid() {
        super("", SERVER_USER);
    }
}
