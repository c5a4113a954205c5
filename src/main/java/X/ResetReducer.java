package X;

/** Puts the session back to idle: stage, speech mode, chat, memory and call details cleared; the user's voice, input and speaker choices kept. */
public final class ResetReducer implements StateReducer {
    public final VoiceUiState base;

    public ResetReducer(VoiceUiState base) {
        this.base = base;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        // With no base, the current state supplies the kept interaction, voice state and speaker.
        VoiceUiState from = base != null ? base : current;
        return new VoiceUiState(new IdleSpeechMode(Constants.FIRST), from.interaction, null, from.voiceState,
                Constants.FIRST, Constants.SECOND, Constants.FIRST, null, null, null, true, from.speaker);
    }
}
