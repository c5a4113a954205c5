package X;

/** The tray moved to a sticker page, by the user or by the program. */
public final class StickerPageSelected extends TrayEvent {
    public final String page;
    public final boolean selectedByUser;

    public StickerPageSelected(String page, boolean selectedByUser) {
        // A page change carries no chat info.
        super(null);
        this.page = page;
        this.selectedByUser = selectedByUser;
    }
}
