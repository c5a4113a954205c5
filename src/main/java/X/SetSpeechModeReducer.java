/*
 * Maps a voice UI state to VoiceUiState.with, given this speech mode first and null in the other
 * four slots.
 */
package X;

/** Sets how the session speaks. */
public final class SetSpeechModeReducer implements StateReducer {
    public final SpeechMode mode;

    public SetSpeechModeReducer(SpeechMode mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.with(current, mode, null, null, null, null);
    }
}
