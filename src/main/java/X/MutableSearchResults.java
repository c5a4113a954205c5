package X;

/** The published state of a search (a SearchState), settable from any thread. */
public class MutableSearchResults extends MutableStateFlow2 {
    public MutableSearchResults() {
        // Null until the first search state is published.
        super(null);
    }
}
