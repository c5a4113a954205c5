package X;

/** The music player screen's state: active (a song is being edited) or reset. */
public final class PlayerState {
    /**
     * May be null: the constructor takes any Integer without checking it.
     */
    public final Integer state;

    public PlayerState(Integer state) {
        this.state = state;
    }
}
