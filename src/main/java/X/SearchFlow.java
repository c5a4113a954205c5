package X;

/** The search results shown by a screen: a state flow that starts empty and follows its source. */
public class SearchFlow extends MutableStateFlow2 {

    public SearchFlow() {
        // Starts at null, meaning no results yet, until the source emits.
        super(null);
    }
}
