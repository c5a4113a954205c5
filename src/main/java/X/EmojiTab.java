package X;

/** The expressions tray's emoji tab. */
public final class EmojiTab extends TrayTab {
    public static final EmojiTab INSTANCE = new EmojiTab();
    /** The same tab under its obfuscated name. */
    public static final EmojiTab A00 = INSTANCE;

    private EmojiTab() {
        // "emoji" is the tab's key; both constants refer to this one instance.
        super("emoji");
    }
}
