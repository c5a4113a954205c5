package X;

/** The tray search's current SearchUiState (null before the search opens), readable and settable from any thread. */
public class SearchUiStateFlow extends MutableStateFlow2 {
    public SearchUiStateFlow() {
        // Starts with no state, so A06 returns null until A0E or A0F sets one.
        super(null);
    }

    /** The current state. */
    public Object A06() {
        return getValue();
    }

    /** Shows the state (e.g. after the avatar icon changed). */
    public void A0E(Object state) {
        setValue(state);
    }

    /** Shows the state (e.g. when the search opens). */
    public void A0F(Object state) {
        setValue(state);
    }
}
