package X;

/** The tray's event: a sticker was picked, with where it is sent from and its position in the list. */
public final class StickerSelectedEvent extends TrayEvent {
    /** The search query it was found with; null when none. */
    public final String query;
    public final StickerItem sticker;
    public final int sendOrigin;
    public final int position;
    public final boolean fromSearch;

    /**
     * query is null when the sticker was not found by searching.
     */
    public StickerSelectedEvent(String query, ChatInfo chatInfo, StickerItem sticker, int sendOrigin, int position, boolean fromSearch) {
        super(chatInfo);
        this.query = query;
        this.sticker = sticker;
        this.sendOrigin = sendOrigin;
        this.position = position;
        this.fromSearch = fromSearch;
    }
}
