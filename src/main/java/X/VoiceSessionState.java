package X;

/** The state of an AI voice session: whether audio may be played out loud. */
public final class VoiceSessionState {
    /**
     * There is no equals, so two states with the same flag are still distinct objects.
     */
    public final boolean isPlaybackEnabled;

    public VoiceSessionState(boolean isPlaybackEnabled) {
        this.isPlaybackEnabled = isPlaybackEnabled;
    }
}
