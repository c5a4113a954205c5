package X;

/** The options of a voice interaction, as flag bits (0 for none). */
public final class InteractionConfig {
    /**
     * Options combine by bitwise OR; 0 means no option is set.
     */
    public final int flags;

    public InteractionConfig(int flags) {
        this.flags = flags;
    }
}
