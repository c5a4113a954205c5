package X;

/** The expressions tray's gif tab. */
public final class GifTab extends TrayTab {
    /**
     * The only instance; the private constructor allows no other, so comparing by identity works.
     */
    public static final GifTab INSTANCE = new GifTab();
    /** The same tab under its obfuscated name. */
    public static final GifTab A00 = INSTANCE;

    private GifTab() {
        super("gif");
    }
}
