package X;

/** Sets the voice state (active, muted by the user or the system, disabled, ...). */
public final class SetVoiceStateReducer implements StateReducer {
    public final VoiceState voiceState;

    public SetVoiceStateReducer(VoiceState voiceState) {
        this.voiceState = voiceState;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        // voiceState fills with's fourth slot, the same slot SetInteractionReducer sets together
        // with interaction.
        return VoiceUiState.with(current, null, null, null, voiceState, null);
    }
}
