package X;

/** The user picked an effect (a generic effect, or one of a category's). */
public class ArEffectSelectionEvent implements ArEffectsEvent {
    /**
     * Typed as Object because it holds either a generic effect or a category's effect.
     */
    public final Object effect;

    public ArEffectSelectionEvent(Object effect) {
        this.effect = effect;
    }
}
