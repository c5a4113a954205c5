package X;

/** Runs action n of its owner (see {@link OwnerActions}) with the suggestion the user tapped. */
public class SuggestionClickListener {
    public final Object owner;
    public final int index;

    public SuggestionClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void onSuggestionClicked(String suggestion) {
        // index picks the action; owner and suggestion are passed through untouched.
        OwnerActions.run(owner, index, suggestion);
    }
}
