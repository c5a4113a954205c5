package X;

/** The tray's event: the search query changed to the given text. */
public final class SearchQueryChanged extends TrayEvent {
    public final String query;

    public SearchQueryChanged(ChatInfo chatInfo, String query) {
        super(chatInfo);
        // Stored exactly as typed, without trimming.
        this.query = query;
    }
}
