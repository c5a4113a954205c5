package X;

/** How the rewrite tray lays out its list; DEFAULT is the one the tray uses. */
public final class RewriteTrayConfig {
    public static final RewriteTrayConfig DEFAULT = new RewriteTrayConfig();

    /**
     * Private, so DEFAULT is the only instance.
     */
    private RewriteTrayConfig() {
    }
}
