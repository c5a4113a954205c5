package X;

/** An event of the expressions tray that its listeners act on; most carry the chat the tray is open in. */
public abstract class TrayEvent {
    public final ChatInfo chatInfo;

    protected TrayEvent(ChatInfo chatInfo) {
        // May be null for the events that carry no chat.
        this.chatInfo = chatInfo;
    }
}
