package X;

/** A change of the flow host's state; 0: the host is ready and listening for screens. */
public class FdsStateEvent {
    public final int state;

    /**
     * state is stored as given; no range is checked.
     */
    public FdsStateEvent(int state) {
        this.state = state;
    }
}
