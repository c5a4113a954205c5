package X;

/** A comments sheet's UI state (a UiState), as a mutable state flow. */
public class UiStateFlow extends MutableStateFlow2 {
    public UiStateFlow(UiState initialValue) {
        // The flow holds initialValue until the first update.
        super(initialValue);
    }
}
