package X;

/** The ML scheduler's settings: whether work may run on low battery and in power saving. */
public class SchedulerSettings {
    public final boolean ignoreBattery;

    /**
     * One flag covers both low battery and power saving; they cannot be set separately.
     */
    public SchedulerSettings(boolean ignoreBattery) {
        this.ignoreBattery = ignoreBattery;
    }
}
