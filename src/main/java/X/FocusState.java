package X;

/** The item a list last had focus on, by its id (null when no item is remembered). */
public class FocusState {
    public final String id;

    /**
     * The id is final, so each focus change needs a new FocusState.
     */
    public FocusState(String id) {
        this.id = id;
    }
}
