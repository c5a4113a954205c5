/*
 * Moves a voice call's UI state into the connecting stage by copying the state with a new stage
 * value.
 */
package X;

/** The voice call is connecting (stage SECOND). */
public final class BeginConnectingReducer implements StateReducer {
    /**
     * One shared reducer that holds no fields, so every caller can use it.
     */
    public static final BeginConnectingReducer INSTANCE = new BeginConnectingReducer();

    private BeginConnectingReducer() {
    }

    @Override
    public Object invoke(Object state) {
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.with(current, null, null, null, null, Constants.SECOND);
    }
}
