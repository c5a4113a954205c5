package X;

/** Action: the new effect's product is not available yet; wait for it. */
public final class ArEffectsPending {
    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final ArEffectsPending INSTANCE = new ArEffectsPending();

    private ArEffectsPending() {
    }
}
