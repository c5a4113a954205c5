package X;

/** The tray's event: its items were scrolled (or the back button hid the keyboard), so the keyboard goes away. */
public final class ItemsScrollEvent extends TrayEvent {
    public ItemsScrollEvent(ChatInfo chatInfo) {
        // The chat is handed to TrayEvent unchanged.
        super(chatInfo);
    }
}
