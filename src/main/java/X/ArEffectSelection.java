package X;

/** An effect picked for applying (found by its id). */
public class ArEffectSelection {
    /**
     * The effect found for the picked id.
     */
    public final ArEffect effect;

    public ArEffectSelection(ArEffect effect) {
        this.effect = effect;
    }
}
