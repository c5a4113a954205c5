package X;

/** The tray's event: the sticker store was opened. */
public final class StickersStoreOpened extends TrayEvent {
    public StickersStoreOpened(ChatInfo chatInfo) {
        // The chat the tray was open in goes to the base event.
        super(chatInfo);
    }
}
