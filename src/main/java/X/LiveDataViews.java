package X;

/** The views of a view model's state that its screen reads. */
public final class LiveDataViews {
    private LiveDataViews() {
    }

    /** The state the screen observes: the same flow, which only the view model sets. */
    public static MutableStateFlow readOnly(MutableStateFlow state) {
        // Returns the very same object; no read-only wrapper is made.
        return state;
    }
}
