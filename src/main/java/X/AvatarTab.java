package X;

/** The expressions tray's avatar tab. */
public final class AvatarTab extends TrayTab {
    /**
     * There is one instance only, so the avatar tab can be compared by identity.
     */
    public static final AvatarTab INSTANCE = new AvatarTab();
    /** The same tab under its obfuscated name. */
    public static final AvatarTab A00 = INSTANCE;

    private AvatarTab() {
        super("avatar");
    }
}
