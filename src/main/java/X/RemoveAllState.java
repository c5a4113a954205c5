package X;

/** The "remove all effects" button's state: shown while any effect is applied. */
public class RemoveAllState {
    /**
     * Starts false, so the button stays hidden until an effect is applied.
     */
    public final MutableStateFlow2 stateFlow = new MutableStateFlow2(Boolean.FALSE);
}
