package X;

/** The state of the AR effects in a call: the id of the last new effect that was applied. */
public class CallArEffectsStateHolder {
    /** The effect that was last applied as a new one, or null. */
    public String lastEffectId;
}
