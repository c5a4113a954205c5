package X;

/** The tray's event: a GIF was picked (from the search when fromSearch), to send with or without its preview. */
public final class GifSelectedEvent extends TrayEvent {
    public final GifResult gif;
    public final boolean fromSearch;
    public final boolean sendWithoutPreview;

    public GifSelectedEvent(GifResult gif, ChatInfo chatInfo, boolean fromSearch, boolean sendWithoutPreview) {
        // The chat goes to TrayEvent; the two flags are independent of each other.
        super(chatInfo);
        this.gif = gif;
        this.fromSearch = fromSearch;
        this.sendWithoutPreview = sendWithoutPreview;
    }
}
