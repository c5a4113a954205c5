package X;

/** Sets whether the user talks or types, with the voice state that goes with it. */
public final class SetInteractionReducer implements StateReducer {
    public final InteractionMode interaction;
    public final VoiceState voiceState;

    public SetInteractionReducer(InteractionMode interaction, VoiceState voiceState) {
        this.interaction = interaction;
        this.voiceState = voiceState;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        // interaction and voiceState go into one new state together, so no observer sees one
        // changed without the other.
        return VoiceUiState.with(current, null, interaction, null, voiceState, null);
    }
}
