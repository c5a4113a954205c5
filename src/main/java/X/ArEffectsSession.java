package X;

/** One state of the call's AR effects session: the applied effect's id ("" for none) and its product (or null). */
public final class ArEffectsSession {
    public final String effectId;
    /**
     * Null when the session has no product.
     */
    public final ProductSessionInfo product;

    public ArEffectsSession(String effectId, ProductSessionInfo product) {
        this.effectId = effectId;
        this.product = product;
    }
}
