package X;

/** The expressions tray's sticker tab. */
public final class StickerTab extends TrayTab {
    /**
     * The only instance: the private constructor keeps callers from making others.
     */
    public static final StickerTab INSTANCE = new StickerTab();
    /** The same tab under its obfuscated name. */
    public static final StickerTab A00 = INSTANCE;

    private StickerTab() {
        super("sticker");
    }
}
