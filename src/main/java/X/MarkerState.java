package X;

/** The performance marker running for one AI world performance key: its instance id. */
public final class MarkerState {
    public final int markerId;

    /**
     * The id is fixed at creation, so another marker needs a new state.
     */
    public MarkerState(int markerId) {
        this.markerId = markerId;
    }
}
