package X;

/** The AR effects message on screen. */
public class ArEffectsMessageState {
    public final ArEffectsMessage message;

    /**
     * The message being displayed.
     */
    public ArEffectsMessageState(ArEffectsMessage message) {
        this.message = message;
    }
}
