package X;

/** Turns the voice on or off: an active session goes idle, an idle one becomes active with the mic on. */
public final class SetVoiceModeReducer implements StateReducer {
    public final boolean isVoiceActive;

    public SetVoiceModeReducer(boolean isVoiceActive) {
        this.isVoiceActive = isVoiceActive;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        // The flag gives the current state: true (active) yields an idle mode, and false yields an
        // active one.
        SpeechMode mode = isVoiceActive ? new IdleSpeechMode(Constants.FIRST) : new ActiveSpeechMode(Constants.SECOND);
        return VoiceUiState.with(current, mode, null, null, null, null);
    }
}
