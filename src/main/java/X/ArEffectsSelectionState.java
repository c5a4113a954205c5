package X;

/** The effects tray's selection: the selected category (an {@link ArEffectSelectionValue}, null for none). */
public class ArEffectsSelectionState {
    /**
     * Starts as null: no category is selected until one is set.
     */
    public final MutableStateFlow2 selection = new MutableStateFlow2(null);
}
