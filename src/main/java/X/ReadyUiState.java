package X;

/** The pull-down entry point ready: enough people in the call for a pull to start a video call. */
public final class ReadyUiState {
    /**
     * The constructor is private, so this is the only instance and identity comparison suffices.
     */
    public static final ReadyUiState INSTANCE = new ReadyUiState();

    private ReadyUiState() {
    }
}
