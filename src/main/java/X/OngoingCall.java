package X;

/** The call the device is in: its chat and, once joined, its session id. */
public class OngoingCall {
    public final ChatJid chatJid;
    /**
     * Mutable: holds null until the call is joined, then the session id.
     */
    public String session;

    public OngoingCall(ChatJid chatJid, String session) {
        this.chatJid = chatJid;
        this.session = session;
    }
}
