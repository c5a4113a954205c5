/*
 * Passes the state to VoiceUiState.copy with null in the leading slots and 2048, false and this
 * speaker flag as the last three arguments.
 */
package X;

/** Turns the speaker on or off. */
public final class SetSpeakerReducer implements StateReducer {
    public final boolean speaker;

    public SetSpeakerReducer(boolean speaker) {
        this.speaker = speaker;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.copy(current, null, null, null, null, null, null, null, null, null, null, 2048, false, speaker);
    }
}
