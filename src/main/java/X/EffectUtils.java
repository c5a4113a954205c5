package X;

/** Questions about AR effects. */
public final class EffectUtils {
    private EffectUtils() {
    }

    /** True when the effect has a second state (its strength) shown on its button. */
    public static boolean hasSecondaryState(ArEffect effect) {
        // Effects without strength show only on or off on their button.
        return effect.hasStrength;
    }
}
