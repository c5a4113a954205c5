package X;

/** An AI voice session: its state as a state flow (playback on at first). */
public class VoiceSession {
    /**
     * Playback starts enabled; each change replaces the whole state object.
     */
    private final MutableStateFlow2 sessionState = new MutableStateFlow2(new VoiceSessionState(true));

    public MutableStateFlow2 getSessionState() {
        return sessionState;
    }

    public void setPlaybackEnabled(boolean enabled) {
        sessionState.setValue(new VoiceSessionState(enabled));
    }

    /** The messages sent to bots in this session, oldest first. */
    public final java.util.List<String> sentMessages = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Sends the text to the bot's chat. */
    public Object sendMessage(com.lanvedor.jid.UserJid botJid, String text, kotlin.coroutines.Continuation<?> continuation) {
        // The copy-on-write list lets readers iterate while messages are added; this completes at
        // once and never suspends.
        sentMessages.add(text);
        return kotlin.Unit.INSTANCE;
    }

    /** The id the session is known by (null until set). */
    public volatile String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
