package X;

/** The tray's event: the search field was opened. */
public final class SearchStarted extends TrayEvent {
    public SearchStarted(ChatInfo chatInfo) {
        // Carries the tray's chat, as the other query events do.
        super(chatInfo);
    }
}
