package X;

/** The members screen's state: 0 shows the members, 1 says they can't be seen; with an optional message. */
public final class MembersUiState {
    public final int state;
    /**
     * Null when the state has no message to show.
     */
    public final Object message;

    public MembersUiState(int state, Object message) {
        this.state = state;
        this.message = message;
    }
}
