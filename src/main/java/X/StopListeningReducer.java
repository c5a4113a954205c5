/*
 * One shared stateless reducer instance serves every call.
 */
package X;

/** The bot stopped listening (stage FIFTH). */
public final class StopListeningReducer implements StateReducer {
    public static final StopListeningReducer INSTANCE = new StopListeningReducer();

    private StopListeningReducer() {
    }

    @Override
    public Object invoke(Object state) {
        // Any state that is not a VoiceUiState fails here with ClassCastException.
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.with(current, null, null, null, null, Constants.FIFTH);
    }
}
