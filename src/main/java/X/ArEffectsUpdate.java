package X;

/** Action: apply the effect effectId (forced: even when it seems applied already). */
public final class ArEffectsUpdate {
    /**
     * When true, the effect is applied even if it looks applied already.
     */
    public final boolean forced;
    public final String effectId;

    public ArEffectsUpdate(boolean forced, String effectId) {
        this.forced = forced;
        this.effectId = effectId;
    }
}
