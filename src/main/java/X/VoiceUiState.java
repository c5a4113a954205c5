package X;

/** The state of the AI voice call screen; level is the call's stage (Constants.FIRST before listening starts). */
public class VoiceUiState {
    public final Integer level;

    public VoiceUiState(Integer level) {
        this.level = level;
    }
}
