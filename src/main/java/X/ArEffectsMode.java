package X;

/** How the call's AR effects pick an effect: always select, select while its product is available, or do nothing. */
public enum ArEffectsMode {
    SELECT,
    /**
     * Selects only once the effect's product is available.
     */
    SELECT_IF_AVAILABLE,
    DISABLED
}
