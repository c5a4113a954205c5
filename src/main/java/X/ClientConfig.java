package X;

/** The configuration an OHAI (oblivious HTTP) client is built with: its mode and its settings. */
public final class ClientConfig {
    /**
     * Boxed, so the mode may be null.
     */
    public final Integer mode;
    public final ClientSettings settings;

    public ClientConfig(Integer mode, ClientSettings settings) {
        this.mode = mode;
        this.settings = settings;
    }
}
