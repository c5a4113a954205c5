/*
 * A stateless singleton reducer that casts the incoming state to VoiceUiState and returns what
 * VoiceUiState.with gives for stage THIRD.
 */
package X;

/** The voice call was placed (stage THIRD). */
public final class MarkStartedReducer implements StateReducer {
    public static final MarkStartedReducer INSTANCE = new MarkStartedReducer();

    private MarkStartedReducer() {
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.with(current, null, null, null, null, Constants.THIRD);
    }
}
