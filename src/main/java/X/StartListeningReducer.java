/*
 * Moves the voice UI into its listening stage, FOURTH, through VoiceUiState.with.
 */
package X;

/** The bot listens to the user (stage FOURTH). */
public final class StartListeningReducer implements StateReducer {
    public static final StartListeningReducer INSTANCE = new StartListeningReducer();

    private StartListeningReducer() {
    }

    @Override
    public Object invoke(Object state) {
        // The incoming state must be a VoiceUiState, or the cast throws ClassCastException.
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.with(current, null, null, null, null, Constants.FOURTH);
    }
}
