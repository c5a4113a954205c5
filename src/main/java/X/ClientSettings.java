package X;

/** The settings of an OHAI (oblivious HTTP) client; {@link #DEFAULT} is the one every client shares. */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();

    /**
     * The constructor is private, so DEFAULT is the only instance.
     */
    private ClientSettings() {
    }
}
