package X;

/** Where the sticker pack preview was opened from. */
public enum PackEntryPoint {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts the later ones.
     */
    STORE,
    DISCOVERY_PACK,
    STICKER_PACK_MESSAGE,
    DEEPLINK
}
