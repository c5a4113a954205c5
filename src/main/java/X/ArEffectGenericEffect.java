package X;

/** An AR effect that belongs to no category, known by its id. */
public class ArEffectGenericEffect {
    /**
     * This is the only identity a generic effect has.
     */
    public final String effectId;

    public ArEffectGenericEffect(String effectId) {
        this.effectId = effectId;
    }
}
