package X;

/** What the Imagine creation screen shows: the prompt page (IDLE), images being made, or a profile step. */
public class CreationState {
    public static final CreationState IDLE = new CreationState("idle");
    public static final CreationState GENERATING = new CreationState("generating");
    /** The creation is being set up again (e.g. after the "Imagine me" profile was made). */
    public static final CreationState Loading = new CreationState("loading");

    public final String name;

    /**
     * equals is not overridden, so new CreationState("idle") is not IDLE. Compare with the
     * constants.
     */
    public CreationState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
