package X;

/** Which age-collection surface a delegate serves (its events are logged under it). */
public final class SchedulerConfig {
    public final int surface;

    /**
     * surface is stored as given; SchedulerFactory makes 6 and 7.
     */
    public SchedulerConfig(int surface) {
        this.surface = surface;
    }
}
