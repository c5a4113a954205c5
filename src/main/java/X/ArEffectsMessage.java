package X;

/** A message the AR effects UI shows, as a string resource. */
public class ArEffectsMessage {
    /**
     * A string resource id, resolved where it is shown.
     */
    public final int resId;

    public ArEffectsMessage(int resId) {
        this.resId = resId;
    }
}
