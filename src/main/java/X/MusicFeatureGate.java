package X;

/** Whether the music sticker shapes are switched on for this device (off until switched on). */
public class MusicFeatureGate {
    /**
     * volatile, so a switch made on one thread is seen by readers on others.
     */
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
