package X;

/** The tray's event: multi-select was turned on. */
public final class MultiSelectModeClicked extends TrayEvent {
    /**
     * The chat info is handed to TrayEvent unchanged.
     */
    public MultiSelectModeClicked(ChatInfo chatInfo) {
        super(chatInfo);
    }
}
